/*
 * Serializable holder for one purchase-approval setting. It carries the business code and name,
 * the 0/1 approval switch stored as a Byte with a separate display label, creator details, and the
 * number of exception units. The exception units themselves travel as
 * EnquiryPurchaseApprovalExceptionBO rows that carry the same approvalId.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 采购审批配置BO
 */
@Data
public class EnquiryPurchaseApprovalConfigureBO implements Serializable {

    private static final long serialVersionUID = 20230001544726061L;

    /**
     * 审批配置ID
     */
    private Long approvalId;

    /**
     * 审批业务编码
     */
    private String code;

    /**
     * 审批业务名称
     */
    private String name;

    /**
     * 是否审批：0否 1是
     */
    private Byte isApproval;

    /**
     * 创建人ID
     */
    private Long createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 是否审批名称
     */
    private String isApprovalStr;

    /**
     * 异常单位数量
     */
    private Integer exceptionNum;
}
