/*
 * Attachment reference on an inquiry: an operation flag plus the attachment's ID.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 询价附件信息
 */
@Data
public class InquiryAttachmentBO implements Serializable {
    /**
     * 操作标识
     */
    private String operFlag;

    private Long inquiryAttachmentId;
}
