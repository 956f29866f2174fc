package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 流程任务记录
 */
@Data
public class UocOrdTaskRecordPO {
    // 主键
    private Long id;

    // 任务ID
    private String taskId;

    // 处理人ID
    private Long operId;

    // 处理人名称
    private String operName;

    // 处理结果
    private String dealResult;

    // 处理时间
    private Date dealTime;
}
