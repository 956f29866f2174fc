package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 审批日志
 */
@Data
public class UocApprovalLogPO {
    // 主键
    private Long id;

    // 审批单ID
    private Long auditOrderId;

    // 审批环节
    private String stepId;

    // 审批人ID
    private Long operId;

    // 审批人名称
    private String operName;

    // 审批结果
    private String auditResult;

    // 审批意见
    private String auditAdvice;

    // 下一环节处理人
    private String nextOperName;

    // 创建时间
    private Date createTime;
}
