/*
 * Holds one approval record for a bid-award confirmation, tying the review to its confirmation,
 * execute order and plan, and recording deal type, status and amount with the executing and
 * demanding organizations and departments. Two approval stages sit side by side in the same row:
 * the purchaser's result, remark, time and user, and the operator's result, remark, time and user.
 * Each stage is stored independently. Unlike DealConfirmPO it also keeps updateTime. All user IDs
 * are String, and @Data generates accessors plus equals and hashCode over every field.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 定标确认审批表(deal_confirm_review)
 */
@Data
public class DealConfirmReviewPO implements Serializable {
    /**
     * Fixes the serialization version. Changing it makes earlier serialized copies fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2236796092386356939L;

    /**
     * 定标确认审批ID
     */
    private Long dealConfirmReviewId;

    /**
     * 定标确认审批编号
     */
    private String dealConfirmReviewCode;

    /**
     * 定标确认ID
     */
    private Long dealConfirmId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 成交方式
     */
    private String dealType;

    /**
     * 定标确认状态
     */
    private String dealConfirmStatus;

    /**
     * 成交金额
     */
    private BigDecimal dealMoney;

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
     * 需求单位ID
     */
    private String demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;

    /**
     * 需求部门ID
     */
    private String demanderDepartId;

    /**
     * 需求部门名称
     */
    private String demanderDepartName;

    /**
     * 采购人审批结果
     */
    private String purchaserResult;

    /**
     * 采购人审批意见
     */
    private String purchaserRemarks;

    /**
     * 采购人审批时间
     */
    private Date purchaserTime;

    /**
     * 采购人ID
     */
    private String purchaserUserId;

    /**
     * 采购人名称
     */
    private String purchaserUserName;

    /**
     * 运营审批结果
     */
    private String operatorResult;

    /**
     * 运营审批意见
     */
    private String operatorRemarks;

    /**
     * 运营审批时间
     */
    private Date operatorTime;

    /**
     * 运营审批人ID
     */
    private String operatorUserId;

    /**
     * 运营审批人名称
     */
    private String operatorUserName;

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
     * 修改时间
     */
    private Date updateTime;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;
}
