/*
 * Scheduled-task request naming one execution bill by executeId, plus whatever EnquiryReqBO
 * carries.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 执行单定时任务入参
 */
@Data
public class ExecuteBillTimeTaskServiceReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230001122673970L;

    /**
     * 执行单ID
     */
    private Long executeId;
}
