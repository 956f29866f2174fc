/*
 * Links a quotation to one inquiry line, with its budget price, quantity and total and the
 * inquiry, line and package keys. The package id is a String, while the other ids are Long.
 */
package com.zenronix.enquiry.api.quote.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 报价单关联的询价明细
 */
@Data
public class QuoteInquiryDatailBO implements Serializable {
    private static final long serialVersionUID = 6914500874062440920L;

    /**
     * 预算单价
     */
    private BigDecimal budgetPrice;

    /**
     * 物资数量
     */
    private BigDecimal goodsNumber;

    /**
     * 预算总价
     */
    private BigDecimal budgetAmount;

    /**
     * 询价单明细ID
     */
    private Long inquiryItemId;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 询价单包ID
     */
    private String inquiryPkgId;
}
