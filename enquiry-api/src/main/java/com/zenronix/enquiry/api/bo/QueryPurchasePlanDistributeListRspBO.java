/*
 * Paged response whose rows are QueryPurchasePlanDistributeBO records, adding no fields to
 * EnquiryRspPage.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 计划明细分配记录查询出参
 */
@Data
public class QueryPurchasePlanDistributeListRspBO extends EnquiryRspPage<QueryPurchasePlanDistributeBO> {

    private static final long serialVersionUID = 20230002059045328L;
}
