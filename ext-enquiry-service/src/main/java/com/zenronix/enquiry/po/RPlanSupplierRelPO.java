package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 需求单邀请供应商
 */
@Data
public class RPlanSupplierRelPO {
    // 主键
    private Long planSupplierRelId;

    // 需求单ID
    private Long planId;

    // 供应商ID
    private Long supplierId;

    // 供应商名称
    private String supplierName;

    // 有效状态
    private Integer validStatus;

    // 创建时间
    private Date createTime;
}
