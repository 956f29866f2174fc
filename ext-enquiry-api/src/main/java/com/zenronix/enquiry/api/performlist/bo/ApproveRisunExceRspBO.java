/*
 * Response adding a docId and a string approval date to EnquiryRspBaseBO's fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;

@Data
public class ApproveRisunExceRspBO extends EnquiryRspBaseBO {
    private String docId;
    private String approveDate;
}
