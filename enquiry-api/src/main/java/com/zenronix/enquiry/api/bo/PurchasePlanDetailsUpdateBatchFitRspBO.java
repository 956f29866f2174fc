/*
 * Batch fit update response that declares no fields; results travel only in inherited EnquiryRspBO
 * fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 计划明细批量适配出参
 */
@Data
public class PurchasePlanDetailsUpdateBatchFitRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230000461993120L;
}
