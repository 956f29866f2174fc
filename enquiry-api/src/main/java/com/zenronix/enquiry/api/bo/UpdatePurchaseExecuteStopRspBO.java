/*
 * Response for stopping an execute bill, carrying only the inherited EnquiryRspBO result fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 执行单终止出参
 */
@Data
public class UpdatePurchaseExecuteStopRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230001041938223L;
}
