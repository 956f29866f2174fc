/*
 * Paged response of PurchasePlanDetailsInfoBO rows that adds two Integer counters, inContractCount
 * and outContractCount, next to the inherited page fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 计划明细列表查询出参
 */
@Data
public class QueryPurchasePlanDetailsListRspBO extends EnquiryRspPage<PurchasePlanDetailsInfoBO> {

    private static final long serialVersionUID = 20230000610760871L;

    /**
     * 有合同的明细数
     */
    private Integer inContractCount;

    /**
     * 无合同的明细数
     */
    private Integer outContractCount;
}
