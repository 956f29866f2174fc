package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 流程任务
 */
@Data
public class UocOrdTaskPO {
    // 任务ID（主键）
    private String taskId;

    // 审批单ID
    private Long auditOrderId;

    // 审批环节
    private String stepId;

    // 任务状态
    private Integer taskStatus;

    // 创建时间
    private Date createTime;
}
