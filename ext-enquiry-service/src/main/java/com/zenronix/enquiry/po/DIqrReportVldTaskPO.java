package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价任务
 */
@Data
public class DIqrReportVldTaskPO {
    // 任务ID（主键）
    private Long taskId;

    // 询价单ID
    private Long inquiryId;

    // 任务名称
    private String taskName;

    // 任务状态
    private Integer taskStatus;

    // 处理人ID
    private Long operId;

    // 处理人名称
    private String operName;

    // 创建时间
    private Date createTime;
}
