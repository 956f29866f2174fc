/*
 * Holds one quotation bill's header as a serializable value: money amounts, dates as strings,
 * status and type display names, the confirmed supplier, quote rounds, the plan unit, attachments,
 * and the inquiry, quotation and supplier keys. Lombok @Data builds the accessors, equals and
 * hashCode from all of these fields.
 */
package com.zenronix.enquiry.api.quote.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 报价单信息
 */
@Data
public class QuotationBillBO implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading instances serialized earlier.
     */
    private static final long serialVersionUID = -5496334124740543755L;

    /**
     * 保证金金额
     */
    private BigDecimal amount;

    /**
     * 保证金金额
     */
    private BigDecimal marginAmount;

    /**
     * 报价单建立时间
     */
    private String quotationCreateTime;

    /**
     * Submit time is kept as text, like the other dates here.
     */
    private String quotationSubmitTime;

    /**
     * 是否历史价格
     */
    private String hisStatus;

    /**
     * 要求报价时间
     */
    private String limitQuoteDate;

    /**
     * 报价结束时间
     */
    private String quoteEndDate;

    /**
     * 登记时间
     */
    private String registTime;

    /**
     * 交货日期承诺
     */
    private String deliveryDatePromise;

    /**
     * 报价时间
     */
    private String quoteTimeReq;

    /**
     * 缴纳状态名称
     */
    private String payStatusName;

    private String quoteMethodName;

    /**
     * 单据状态名称
     */
    private String docStatusName;

    private String busiTypeName;

    private String docTypeName;

    private String supplierClassName;

    /**
     * Text flag. The confirmSupId and confirmSupName pair below is stored independently, and
     * nothing here checks it against this flag.
     */
    private String isConfirmFlag;

    private Long confirmSupId;

    private String confirmSupName;

    /**
     * quoteLimitRounds is an Integer while quoteRounds is a String, so a caller must convert one
     * of them before comparing the two.
     */
    private Integer quoteLimitRounds;

    /**
     * 统建上级单位id
     */
    private Long planUnit;

    /**
     * 计划单位名称
     */
    private String planUnitName;

    private List<QuotationAttachmentBO> quoteAttachmentInfoList;

    private String quoteRounds;

    /**
     * 协商文件最大可报价轮次
     */
    private Integer quoteTimeLimit;

    /**
     * 交货日期方式
     */
    private Integer deliveryDateMethod;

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

    private String reviewResultName;

    /**
     * 是否需要报名保证金(0是,1否)
     */
    private String marginFlag;

    /**
     * 报价单ID
     */
    private Long quotationId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 单据状态
     */
    private Integer docStatus;
}
