/*
 * Holds one supplier's registration for an inquiry as a plain serializable bean: the inquiry and
 * its purchase method, the registration and quote windows, the margin deposit's payment state with
 * receiving and refund bank details, quote rounds, supplier contact, and attachments. It contains
 * no logic, and callers fill and read it through generated accessors. Dates and times are held as
 * Strings and status codes as String or Integer, so no format or allowed value is enforced here.
 */
package com.zenronix.enquiry.api.quote.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, including the
 * attachment list. Two instances are therefore equal only when all fields, list contents among
 * them, are equal.
 */
@Data
public class QuoteRegistIqrDocBO implements Serializable {
    /**
     * Fixed so serialized instances stay compatible after field changes; changing this value makes
     * previously serialized copies fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 9202747789024042172L;
    /**
     * 报名ID
     */
    private Long registId;
    /**
     * 询价单ID
     */
    private Long inquiryId;
    /**
     * 询价单编号
     */
    private String inquiryCode;

    /**
     * 询价单名称
     */
    private String inquiryName;
    /**
     * 采购方式
     */
    private Integer purchaseMethod;
    /**
     * 采购方式名称
     */
    private String purchaseMethodName;
    /**
     * 采购经理ID
     */
    private Long purchaseId;
    /**
     * 采购经理名称
     */
    private String purchaseName;
    /**
     * 报名起始日期
     */
    private String registBeginDate;
    /**
     * 报名截止日期
     */
    private String registEndDate;
    /**
     * 报价起始日期
     */
    private String quoteBeginDate;
    /**
     * 报价截止日期
     */
    private String quoteEndDate;

    /**
     * 报名用户ID
     */
    private Long registUserId;
    /**
     * 报名用户名称
     */
    private String registUserName;
    /**
     * 报名提交时间
     */
    private String registTime;
    /**
     * 保证金限额
     */
    private BigDecimal marginAmount;
    /**
     * 保证金缴纳状态0待缴纳 1已缴纳 2已退还 3不计退
     */
    private String payStatus;
    /**
     * 保证金缴纳状态名称0待缴纳 1已缴纳 2已退还 3不计退
     */
    private String payStatusName;
    /**
     * 保证金录入人ID
     */
    private Long payUserId;
    /**
     * 保证金录入人名字
     */
    private String payUserName;

    /**
     * 保证金缴纳时间
     */
    private String payDate;
    /**
     * 保证金退还时间
     */
    private String refundDate;
    /**
     * 收款户名
     */
    private String receAccountName;
    /**
     * 收款银行名称
     */
    private String receBankName;
    /**
     * 收款银行帐号
     */
    private String receBankAccount;
    /**
     * 录入备注
     */
    private String actRemarks;
    /**
     * 流程步序号
     */
    private Integer seqNo;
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
     * 要求交货时间
     */
    private Integer deliveryIntPromise;
    /**
     * 承诺交货时间
     */
    private String deliveryDatePromise;
    /**
     * 联系人
     */
    private String supplierContactName;
    /**
     * 联系人联系电话
     */
    private String supplierContactTele;
    /**
     * 供应商信ID
     */
    private Long supplierId;
    /**
     * 供应商信名称
     */
    private String supplierName;
    /**
     * 供应商信标签
     */
    private String supplierClassId;
    /**
     * 报价方式 2总包报价  3分项报价
     */
    private Integer quoteMethod;

    /**
     * 报名办理方式 0供应商报名 1协议及项目供应商代报名
     */
    private String docType;

    /**
     * 退款户名
     */
    private String refundAccountName;

    /**
     * 退款开户行名称
     */
    private String refundBankName;
    /**
     * 退款银行帐号
     */
    private String refundBankAccount;
    /**
     * 协商文件最大可报价轮次
     */
    private Integer quoteTimeLimit;
    /**
     * 已报价轮次
     */
    private Integer hadQuoteRounds;
    /**
     * Kept as a String with no parsing here, unlike the Integer round counts above.
     */
    private String registDetailNum;
    /**
     * 是否邀请供应商
     */
    private String isTendSupplier;
    /**
     * 询价单申请部门/项目组ID
     */
    private Long planDepart;
    /**
     * 询价单申请部门/项目组
     */
    private String planDepartName;
    /**
     * No initializer, so this is null until set. Java serialization of the bean needs the List
     * implementation and every element to be Serializable, otherwise writing throws
     * NotSerializableException.
     */
    private List<QuotationPlanAttachmentInfoBO> attachmentInfoList;
}
