/*
 * Holds one approval switch for a purchasing business code and name, together with its creator and
 * creation time. It has no delete flag or update fields, so its rows carry no soft-delete or
 * change tracking.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 采购业务审批配置表(purchase_approval_configure)
 */
@Data
public class PurchaseApprovalConfigurePO implements Serializable {
    private static final long serialVersionUID = 5146330753736592918L;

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
}
