/*
 * Input row for maintaining one exception unit. Unlike EnquiryPurchaseApprovalExceptionBO it has
 * no approvalId, so on its own it does not name the configuration it belongs to.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 采购审批配置异常单位维护BO
 */
@Data
public class EnquiryPurchaseApprovalExceptionOperateBO implements Serializable {

    private static final long serialVersionUID = 20230000191943601L;

    /**
     * 异常ID
     */
    private Long exceptionId;

    /**
     * 单位ID
     */
    private Long unitId;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 是否审批 0:否 1:是
     */
    private Byte isApproval;
}
