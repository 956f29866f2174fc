/*
 * Response to starting an approval: the inherited common response fields plus the created step
 * instance id.
 */
package com.zenronix.enquiry.busi.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 发起审批单出参
 */
@Data
public class AuditCreateRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 3914475102658263870L;

    /**
     * 审批步骤实例ID
     */
    private String stepId;
}
