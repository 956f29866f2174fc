package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 需求单审批流程编码
 */
@Data
public class RPlanProcessCodePO {
    // 主键
    private Long id;

    // 业务类型
    private String busiType;

    // 流程编码
    private String processCode;

    // 创建时间
    private Date createTime;
}
