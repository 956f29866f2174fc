package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 审批部门分派
 */
@Data
public class UocApprovalDeptDispatchPO {
    // 主键
    private Long id;

    // 审批单ID
    private Long auditOrderId;

    // 部门ID
    private Long deptId;

    // 部门名称
    private String deptName;

    // 创建时间
    private Date createTime;
}
