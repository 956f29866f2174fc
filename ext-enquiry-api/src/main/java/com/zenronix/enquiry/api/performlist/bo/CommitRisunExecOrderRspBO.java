/*
 * Response for submitting an execution order: the base response fields plus the inquiry's id,
 * code, name and purchase name.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;

/**
 * description:提交执行单出参
 */
@Data
public class CommitRisunExecOrderRspBO extends EnquiryRspBaseBO {
    private Long inquiryId;
    private String inquiryCode;
    private String inquiryName;
    private String purchaseName;
}
