/*
 * Distribution response with no declared fields; inherited EnquiryRspBO fields carry the results.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 计划明细分配出参
 */
@Data
public class PurchasePlanItemUpdateDistributeRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230001332147834L;
}
