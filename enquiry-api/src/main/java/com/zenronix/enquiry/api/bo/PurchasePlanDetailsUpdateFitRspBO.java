/*
 * Fit update response with no fields of its own; the outcome travels in inherited EnquiryRspBO
 * fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 计划明细适配更新出参
 */
@Data
public class PurchasePlanDetailsUpdateFitRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230003535606348L;
}
