/*
 * Maps the head record of a bid-award confirmation, with its execute order, deal type, status,
 * confirm time, executing organization and department, remarks, creator and delete flag. Lombok
 * @Data supplies accessors, and equals and hashCode over all fields.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 定标确认表(deal_confirm)
 */
@Data
public class DealConfirmPO implements Serializable {
    /**
     * Pins the serialization version, so stored or transmitted instances stay readable.
     */
    private static final long serialVersionUID = -3565830872745122588L;

    /**
     * 定标确认ID
     */
    private Long dealConfirmId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 成交方式
     */
    private String dealType;

    /**
     * 定标确认状态
     */
    private String dealConfirmStatus;

    /**
     * 定标确认时间
     */
    private Date dealConfirmTime;

    /**
     * 执行机构类型
     */
    private Byte executeOrgType;

    /**
     * 执行机构ID
     */
    private String executeOrgId;

    /**
     * 执行机构名称
     */
    private String executeOrgName;

    /**
     * 执行部门ID
     */
    private String executeDepartId;

    /**
     * 执行部门名称
     */
    private String executeDepartName;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;
}
