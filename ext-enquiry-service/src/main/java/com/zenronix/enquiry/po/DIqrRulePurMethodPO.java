package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 采购方式规则
 */
@Data
public class DIqrRulePurMethodPO {
    // 主键
    private Long ruleId;

    // 采购方式
    private Integer purchaseMethod;

    // 规则内容
    private String ruleContent;

    // 创建时间
    private Date createTime;
}
