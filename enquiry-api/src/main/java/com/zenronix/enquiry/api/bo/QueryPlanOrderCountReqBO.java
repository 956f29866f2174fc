/*
 * Request on EnquiryReqBO holding a plan item id, two sku id lists and PlanOrderCountItemBO
 * entries.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.List;

@Data
public class QueryPlanOrderCountReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2024102118309974695L;
    private Long planItemId;
    private List<Long> skuIdList;
    private List<Long> agreeSkuIdList;
    List<PlanOrderCountItemBO> orderCountItemList;
}
