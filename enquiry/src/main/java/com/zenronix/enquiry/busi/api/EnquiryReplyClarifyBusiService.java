/*
 * Declares replyClarify, one contract from EnquiryReplyClarifyReqBO to EnquiryReplyClarifyRspBO,
 * left to implementing classes.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryReplyClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryReplyClarifyRspBO;

/**
 * 回复澄清
 */
public interface EnquiryReplyClarifyBusiService {

    EnquiryReplyClarifyRspBO replyClarify(EnquiryReplyClarifyReqBO reqBO);
}
