/*
 * Reply-clarification response with no fields beyond the EnquiryRspBO base.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 回复澄清出参
 */
@Data
public class EnquiryReplyClarifyRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230003374695495L;
}
