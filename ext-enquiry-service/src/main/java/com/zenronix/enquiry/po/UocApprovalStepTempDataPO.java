package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 审批环节暂存数据
 */
@Data
public class UocApprovalStepTempDataPO {
    // 主键
    private Long id;

    // 审批单ID
    private Long auditOrderId;

    // 审批环节
    private String stepId;

    // 暂存数据
    private String tempData;

    // 创建时间
    private Date createTime;
}
