/*
 * Serializable row for one unit whose approval setting departs from a purchase-approval
 * configuration, tied to it through approvalId. The unit's own 0/1 approval switch is a Byte, with
 * a separate String display label.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 采购审批配置异常单位BO
 */
@Data
public class EnquiryPurchaseApprovalExceptionBO implements Serializable {

    private static final long serialVersionUID = 20230001915200835L;

    /**
     * 异常ID
     */
    private Long exceptionId;

    /**
     * 审批配置ID
     */
    private Long approvalId;

    /**
     * 单位ID
     */
    private Long unitId;

    /**
     * 单位名称
     */
    private String unitName;

    /**
     * 是否审批：0否 1是
     */
    private Byte isApproval;

    /**
     * 是否审批名称
     */
    private String isApprovalStr;
}
