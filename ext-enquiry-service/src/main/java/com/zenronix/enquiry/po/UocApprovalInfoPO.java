package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 审批信息
 */
@Data
public class UocApprovalInfoPO {
    // 主键
    private Long id;

    // 审批单ID
    private Long auditOrderId;

    // 审批结果
    private String auditResult;

    // 审批意见
    private String auditAdvice;

    // 创建时间
    private Date createTime;
}
