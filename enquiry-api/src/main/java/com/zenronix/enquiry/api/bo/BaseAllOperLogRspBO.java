/*
 * Operation-log response adding no fields; only EnquiryRspBO's contents return to callers.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

/**
 * description: 询单 操作流水 通用出参BO
 */
@Data
public class BaseAllOperLogRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 2022088457282204704L;
}
