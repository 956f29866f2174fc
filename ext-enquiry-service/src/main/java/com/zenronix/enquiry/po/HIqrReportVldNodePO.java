package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 询价任务节点历史
 */
@Data
public class HIqrReportVldNodePO {
    // 主键
    private Long id;

    // 任务ID
    private Long taskId;

    // 节点状态
    private Integer nodeStatus;

    // 备注
    private String remark;

    // 操作时间
    private Date operTime;
}
