/*
 * Lombok @Data serializable holder for one enquiry document as seen on the registration side:
 * quote, registration, payment and refund times are plain strings, and the margin amount is a
 * BigDecimal. Purchase method, pay status and document status each come as a code paired with a
 * display name.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 登记的询价单信息
 */
@Data
public class RegistIqrDocBO implements Serializable {
    /**
     * A String flag; this class fixes no accepted values for it.
     */
    private String isConfirmFlag;

    /**
     * Kept as a String; the code that fills the object sets its values.
     */
    private String memUserType;

    /**
     * 报价开始时间
     */
    private String quoteBeginDate;

    /**
     * 报价结束时间
     */
    private String quoteEndDate;

    /**
     * 报名开始时间
     */
    private String registBeginDate;

    /**
     * 报名截止日期
     */
    private String registEndDate;

    /**
     * 登记时间
     */
    private String registTime;

    /**
     * 报名时间
     */
    private String registTimeReq;

    /**
     * 报价时间
     */
    private String quoteTimeReq;

    /**
     * 缴纳日期
     */
    private String payDate;

    /**
     * 保证金退还时间
     */
    private String refundDate;

    /**
     * 保证金金额
     */
    private BigDecimal marginAmount;

    /**
     * 采购方式
     */
    private Integer purchaseMethod;

    /**
     * 采购方式名称
     */
    private String purchaseMethodName;

    /**
     * 是否展示报名页面
     */
    private String isShowRegistSit;

    /**
     * 是否缴费
     */
    private String isPayFlag;

    /**
     * 是否退款
     */
    private String isRefundFlag;

    /**
     * 缴纳状态
     */
    private String payStatus;

    /**
     * 缴纳状态名称
     */
    private String payStatusName;

    /**
     * A separate String flag from isPayFlag; the code that fills the object sets its values.
     */
    private String isNeedPayFlag;

    /**
     * 单据状态
     */
    private Integer docStatus;

    /**
     * 单据状态名称
     */
    private String docStatusName;
}
