/*
 * Scheduled-task response with no fields beyond the EnquiryRspBO base.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 执行单定时任务出参
 */
@Data
public class ExecuteBillTimeTaskServiceRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230000911918918L;
}
