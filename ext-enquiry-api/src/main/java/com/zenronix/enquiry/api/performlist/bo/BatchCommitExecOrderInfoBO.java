/*
 * One enquiry in a batch, identified by numeric id and code.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BatchCommitExecOrderInfoBO implements Serializable {

    private Long inquiryId;

    private String inquiryCode;
}
