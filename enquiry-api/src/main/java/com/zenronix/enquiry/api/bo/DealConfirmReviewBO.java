/*
 * Records one deal-confirmation review: links to the confirmation, execution bill and plan, the
 * purchaser's and operator's verdicts with remarks, times and user IDs, and the creator and
 * timestamps. Coded values such as dealConfirmStatus and executeType travel with display-text
 * companions, and planCodeList and noticeList hold related plan codes and deal notices. Some
 * identifier types differ from neighbouring types, so copying between them needs conversion.
 * demanderOrgId is a String here but a Long in BasePhaseItemBO, and executeOrgType is a Byte here
 * but an Integer in AddPurchasePlanDetailsSecondBargaininReqBO. Equality uses BigDecimal.equals
 * for dealMoney, where 100.0 and 100.00 differ, and List.equals for both lists, so element order
 * matters.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 成交确认审核单BO
 */
@Data
public class DealConfirmReviewBO implements Serializable {

    /**
     * Serialization version stamp; the list elements, EnquiryDealNoticeBO included, must also be
     * Serializable for Java serialization of an instance to succeed.
     */
    private static final long serialVersionUID = 20230002944108893L;

    /**
     * 序号
     */
    private Integer seqNumber;

    /**
     * 成交确认状态
     */
    private String dealConfirmStatus;

    /**
     * 执行方式
     */
    private String executeType;

    /**
     * 执行方式名称
     */
    private String executeTypeStr;

    /**
     * 运营单位审批结果
     */
    private String operatorResult;

    /**
     * 采购单位审批结果
     */
    private String purchaserResult;

    /**
     * 计划编号列表
     */
    private List<String> planCodeList;

    /**
     * 成交通知列表
     */
    private List<EnquiryDealNoticeBO> noticeList;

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

    /**
     * 计划编号
     */
    private String planCode;

    /**
     * 采购计划名称
     */
    private String planName;

    /**
     * 执行单编号
     */
    private String executeCode;

    /**
     * 成交确认状态名称
     */
    private String dealConfirmStatusStr;
}
