/*
 * Response for starting the next quote round; it carries only the inherited EnquiryRspBO fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 发起下一轮报价出参
 */
@Data
public class SetNextRoundQuoteRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230001512752467L;
}
