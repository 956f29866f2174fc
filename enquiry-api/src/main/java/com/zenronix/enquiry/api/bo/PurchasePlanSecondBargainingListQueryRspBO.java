/*
 * Paged response whose element type, PurchasePlanSecondBargainingBO, is fixed by the
 * EnquiryRspPage type argument; it adds no fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 二次议价计划明细列表查询出参
 */
@Data
public class PurchasePlanSecondBargainingListQueryRspBO extends EnquiryRspPage<PurchasePlanSecondBargainingBO> {

    private static final long serialVersionUID = 20230004072452380L;
}
