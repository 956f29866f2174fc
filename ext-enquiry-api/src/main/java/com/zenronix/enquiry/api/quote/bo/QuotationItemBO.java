/*
 * Carries one quotation line item: quantity, unit price and total, supplier, quotation keys,
 * delivery promise, status, grade and source display names, review and budget amounts, brand and
 * goods codes. Every money amount is a BigDecimal, so values keep an exact decimal scale instead
 * of binary floating point.
 */
package com.zenronix.enquiry.api.quote.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 报价明细
 */
@Data
public class QuotationItemBO implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading items serialized earlier.
     */
    private static final long serialVersionUID = -3638781818809732252L;

    /**
     * 采购数量
     */
    private BigDecimal purchaseNum;

    /**
     * 报价单价
     */
    private BigDecimal quotePrice;

    /**
     * 供应商报价总价
     */
    private BigDecimal quoteAmount;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * Kept as a String, matching quoteRounds in QuotationBillBO and QuotationPackageBO.
     */
    private String quoteRounds;

    private String quotationCode;

    /**
     * 报价单明细ID
     */
    private Long quotationItemId;

    /**
     * 报价单ID
     */
    private Long quotationId;

    /**
     * Submit time as text; this class does no date parsing.
     */
    private String quotationSubmitTime;

    /**
     * 交货日期承诺
     */
    private String deliveryDatePromise;

    /**
     * 单据状态
     */
    private Integer docStatus;

    /**
     * 单据状态名称
     */
    private String docStatusName;

    /**
     * 拟供货货期
     */
    private Integer deliveryIntPromise;

    /**
     * 核安全等级名称
     */
    private String nuclearSafeGradeName;

    /**
     * 质保等级名称
     */
    private String warrantyGradeName;

    /**
     * 品类名称
     */
    private String goodsClassIdName;

    /**
     * 包装情况名称
     */
    private String packageStatusName;

    /**
     * 产源类型名称
     */
    private String originTypeName;

    /**
     * 使用状态名称
     */
    private String useStatusName;

    /**
     * Display name like the other ...Name fields, but with no code field beside it here.
     */
    private String mateSourceName;

    /**
     * 生产日期
     */
    private String productionDate;

    /**
     * 评审金额
     */
    private BigDecimal evalAmount;

    /**
     * 已批复采购费用
     */
    private BigDecimal originalAmount;

    /**
     * 已公示采购费用
     */
    private BigDecimal showAmount;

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
     * 品牌
     */
    private String brand;

    /**
     * 生产厂家
     */
    private String manufacturer;

    /**
     * 主商品编码
     */
    private String goodsCode;

    /**
     * 辅助编码
     */
    private String extraGoodsCode;

    /**
     * 评审结果
     */
    private Integer reviewResult;

    /**
     * Text shown with reviewResult. The two are set separately, and nothing here keeps them
     * consistent.
     */
    private String reviewResultName;

    /**
     * Text only; unlike QryQuotationItemByIdRspBO, this item has no Integer count beside it.
     */
    private String surplusQuotationTimesStr;

    private String myQuotePriceStr;

    /**
     * 标段id,HjlGdBidsection 主键
     */
    private Long bidsectionId;
}
