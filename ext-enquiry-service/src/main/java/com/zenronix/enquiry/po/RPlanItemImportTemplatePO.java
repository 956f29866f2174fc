package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 需求明细导入模板
 */
@Data
public class RPlanItemImportTemplatePO {
    // 主键
    private Long id;

    // 模板名称
    private String templateName;

    // 模板地址
    private String templateUrl;

    // 创建时间
    private Date createTime;
}
