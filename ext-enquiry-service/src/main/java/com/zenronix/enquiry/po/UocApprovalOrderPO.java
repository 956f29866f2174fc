package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 审批单
 */
@Data
public class UocApprovalOrderPO {
    // 主键
    private Long id;

    // 流程实例ID
    private String processInstId;

    // 当前环节
    private String stepId;

    // 审批状态
    private Integer auditStatus;

    // 创建时间
    private Date createTime;
}
