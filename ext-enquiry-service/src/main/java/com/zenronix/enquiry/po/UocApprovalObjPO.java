package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 审批对象
 */
@Data
public class UocApprovalObjPO {
    // 主键
    private Long id;

    // 审批单ID
    private Long auditOrderId;

    // 审批对象ID（需求单ID）
    private String objId;

    // 审批对象类型
    private Integer objType;

    // 创建时间
    private Date createTime;
}
