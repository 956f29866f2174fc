/*
 * Describes one inquiry package in a supplier's quotation: package number, date and total, item
 * count, quote amount figures, deposit, supplier and contact, delivery terms, round limits and
 * quotation status. SubmitQuotationBillReqBO carries a list of these in its packageList.
 */
package com.zenronix.enquiry.api.quote.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 报价包信息
 */
@Data
public class QuotationPackageBO implements Serializable {
    private static final long serialVersionUID = -7403892956836979911L;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 询价包ID
     */
    private String inquiryPkgId;

    /**
     * 包编号
     */
    private String pkgOrderNo;

    /**
     * 标包创建日期
     */
    private String pkgCreateDate;

    /**
     * 标包总金额
     */
    private BigDecimal pkgTotalAmount;

    /**
     * 明细数量
     */
    private Integer detailNum;

    /**
     * mostQuoteAmount, highestQuoteAmount, lowestQuoteAmount and lastTimeQuoteAmount are separate
     * BigDecimal values; none of them is computed from the others here.
     */
    private BigDecimal mostQuoteAmount;

    /**
     * 保证金金额
     */
    private BigDecimal amount;

    private BigDecimal highestQuoteAmount;

    private BigDecimal lastTimeQuoteAmount;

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

    private String quoteIpAddr;

    private String quotationSubmitTime;

    private BigDecimal lowestQuoteAmount;

    /**
     * Date kept as text, like quotationSubmitTime.
     */
    private String lastTimeQuoteDate;

    private String quoteExplain;

    /**
     * 联系人
     */
    private String supplierContactName;

    /**
     * 联系人电话
     */
    private String supplierContactTele;

    /**
     * 交货日期方式
     */
    private Integer deliveryDateMethod;

    /**
     * 交货日期承诺
     */
    private String deliveryDatePromise;

    /**
     * 拟供货货期
     */
    private Integer deliveryIntPromise;

    /**
     * Integer limit, while quoteRounds below is a String.
     */
    private Integer quoteLimitRounds;

    /**
     * 协商文件最大可报价轮次
     */
    private Integer quoteTimeLimit;

    private String quoteRounds;

    /**
     * Numeric status paired with quotationStatusName; the two are set independently.
     */
    private Integer quotationStatus;

    private String quotationStatusName;
}
