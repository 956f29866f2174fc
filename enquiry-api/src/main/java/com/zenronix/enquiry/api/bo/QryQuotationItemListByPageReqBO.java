/*
 * Request for a paged quotation-item query that filters by quote, execution order, plan item,
 * plan, pack and supplier IDs, with an integer choosing the query method.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class QryQuotationItemListByPageReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 1737813495102869668L;

    private Long quoteId;//报价单ID
    private Long executeId;//执行单ID
    private Long planItemId;//计划明细
    private Long planId;//计划id
    /**
     * Boxed Long like the other IDs, so each filter can be left null when not given.
     */
    private Long packId;
    private Long supplierId;
    //查询方法id
    private Integer queryFunctionId;
}
