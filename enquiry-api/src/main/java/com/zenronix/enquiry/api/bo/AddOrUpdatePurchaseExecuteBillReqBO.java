/*
 * Carries the input for creating or updating an execution bill, with a flat pack list in
 * packBoList and a flat supplier participation list in supJoinBoList. Boxed number and flag fields
 * such as bondFlag, leastQuoteNumber and updateTYpe may be null, and unboxing a null one throws
 * NullPointerException. Lombok builds accessor names from the field names as written, for example
 * getUpdateTYpe and setUpdateTYpe. Equality compares BigDecimal fields with BigDecimal.equals,
 * which is scale-sensitive: a budgetMoney of 10.0 in one request and 10.00 in another makes two
 * otherwise identical requests unequal.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 执行单新增/更新入参
 */
@Data
public class AddOrUpdatePurchaseExecuteBillReqBO extends EnquiryReqBO {

    /**
     * Serialization version stamp; keep it unchanged as long as instances serialized by earlier
     * builds must still be read back.
     */
    private static final long serialVersionUID = 20230002302059020L;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 执行单临时ID
     */
    private Long executeTempId;

    /**
     * 执行单编码
     */
    private String executeCode;

    /**
     * 执行单名称
     */
    private String executeName;

    /**
     * 执行方式 1:询比价 2:竞价
     */
    private String executeType;

    /**
     * 审批完成后天数
     */
    private Integer quoteTimeDaysAppr;

    /**
     * 开始后天数
     */
    private Integer quoteTimeDays;

    /**
     * 审批完成后时间
     */
    private String quoteTimeAppr;

    /**
     * 开始后时间
     */
    private String quoteTime;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 上架周期（天）
     */
    private Integer putShelfDays;

    /**
     * 结算币种
     */
    private String accountCurrency;

    /**
     * 结算币种名称
     */
    private String accountCurrencyName;

    /**
     * 确认成交方式
     */
    private String confirmDealType;

    /**
     * 预算信息是否公布
     */
    private Byte publishBudgetFlag;

    /**
     * 是否需要保证金
     */
    private Byte bondFlag;

    /**
     * 保证金缴纳比例
     */
    private BigDecimal bondProportion;

    /**
     * 竞价递减幅度
     */
    private String biddingDecrease;

    /**
     * 竞价递减方式
     */
    private Integer biddingDecreaseMethod;

    /**
     * 竞价递减类型
     */
    private Integer biddingDecreaseType;

    /**
     * 竞价付款比例
     */
    private BigDecimal biddingPaymentRatio;

    /**
     * 延时标识
     */
    private Byte timeDelayFlag;

    /**
     * 需要首轮报价标识
     */
    private Byte needFirstQuoteFlag;

    /**
     * 需要最低报价家数
     */
    private Integer leastQuoteNumber;

    /**
     * 预算金额
     */
    private BigDecimal budgetMoney;

    /**
     * 选择供应商说明
     */
    private String choiceSupRemarks;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 操作类型 1:保存 2:提交
     */
    private Integer updateTYpe;

    /**
     * 包件信息
     */
    private List<PurchaseExecutePackBo> packBoList;

    /**
     * 参与供应商信息
     */
    private List<ExecuteSupJoinBo> supJoinBoList;
}
