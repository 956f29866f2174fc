/*
 * Serializable Lombok @Data holder that summarizes one supplier's quote on a deal notice; its
 * times are plain Strings, so no date format is enforced here.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 成交结果通知书汇总信息
 */
@Data
public class SummaryInfoBO implements Serializable {
    /**
     * Kept as a String; whoever fills it sets its format and values.
     */
    private String recommendSup;

    /**
     * 报价单ID
     */
    private String quotationId;

    /**
     * 供应商ID
     */
    private String supplierId;

    /**
     * 报价结束时间
     */
    private String quoteEndDate;

    /**
     * Integer wrapper, so null means unset rather than zero.
     */
    private Integer quoteDetailNum;

    /**
     * 供应商报价总价
     */
    private BigDecimal quoteAmount;

    /**
     * 成交通知书ID
     */
    private String dealNoticeId;

    /**
     * Display text for the quote method; no code value is held beside it.
     */
    private String quoteMethodDesc;

    /**
     * 供应商分类
     */
    private String supplierClassIdDesc;

    /**
     * 成交通知书创建时间
     */
    private String billCreateTime;

    /**
     * 供应商承诺确认时间
     */
    private String supConfirmTime;

    /**
     * 报价单建立时间
     */
    private String quotationCreateTime;

    /**
     * 交货日期承诺
     */
    private String deliveryDatePromise;
}
