package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 任务单
 */
@Data
public class DPlanTaskPO {
    // 任务ID（主键）
    private Long taskId;

    // 需求单ID
    private Long planId;

    // 任务名称
    private String taskName;

    // 任务状态
    private Integer taskStatus;

    // 创建时间
    private Date createTime;
}
