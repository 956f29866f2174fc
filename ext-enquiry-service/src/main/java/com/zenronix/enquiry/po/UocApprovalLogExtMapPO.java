package com.zenronix.enquiry.po;

import lombok.Data;

/**
 * 审批日志扩展字段
 */
@Data
public class UocApprovalLogExtMapPO {
    // 主键
    private Long id;

    // 审批日志ID
    private Long logId;

    // 字段编码
    private String fieldCode;

    // 字段值
    private String fieldValue;
}
