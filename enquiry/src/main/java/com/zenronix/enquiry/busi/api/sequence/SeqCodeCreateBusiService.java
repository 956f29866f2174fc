/*
 * Declares the single call that turns a code request into a generated sequence code.
 */
package com.zenronix.enquiry.busi.api.sequence;

import com.zenronix.enquiry.api.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.bo.CodeEnquiryRspBO;

public interface SeqCodeCreateBusiService {
    /**
     * 生成序列编码
     */
    CodeEnquiryRspBO createSeqCode(CodeEnquiryReqBO reqBO);
}
