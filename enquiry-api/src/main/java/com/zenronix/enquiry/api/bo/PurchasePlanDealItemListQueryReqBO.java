/*
 * Query request for pending items that filters on the wlbh and wxfl strings. callSuper = true adds
 * the EnquiryReqBO result to equals and hashCode.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 采购需求计划待处理明细列表查询
 **/
@EqualsAndHashCode(callSuper = true)
@Data
public class PurchasePlanDealItemListQueryReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = -1004338608843003443L;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 物项分类
     */
    private String wxfl;

}
