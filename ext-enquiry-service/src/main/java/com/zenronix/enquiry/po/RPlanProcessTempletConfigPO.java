package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 需求单审批流程模板配置
 */
@Data
public class RPlanProcessTempletConfigPO {
    // 主键
    private Long id;

    // 流程编码
    private String processCode;

    // 模板编码
    private String templetCode;

    // 模板名称
    private String templetName;

    // 创建时间
    private Date createTime;
}
