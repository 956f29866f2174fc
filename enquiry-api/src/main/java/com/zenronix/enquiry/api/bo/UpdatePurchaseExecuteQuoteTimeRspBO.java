/*
 * Response for updating an execute bill's quote time; only the inherited EnquiryRspBO fields are
 * present.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 执行单报价时间更新出参
 */
@Data
public class UpdatePurchaseExecuteQuoteTimeRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230000038720411L;
}
