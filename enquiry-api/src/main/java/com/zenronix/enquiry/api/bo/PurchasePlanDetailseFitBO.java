/*
 * Describes one product fitted to a plan item: the SKU with its brand, manufacturer and supplier,
 * promised delivery as both a day count and a Date, and the quoted unit price and amount. The
 * class stores quotePrice and quoteMoney without deriving one from the other, so nothing here
 * recomputes quoteMoney when quotePrice changes. The sale price is a String while the quote values
 * are BigDecimal, so comparing them needs a conversion first.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 计划明细适配商品BO
 */
@Data
public class PurchasePlanDetailseFitBO implements Serializable {

    private static final long serialVersionUID = 20230003227283639L;

    /**
     * 计划明细适配ID
     */
    private Long planItemFitId;

    /**
     * 计划明细ID
     */
    private Long planItemId;

    /**
     * 计划明细ID列表
     */
    private List<Long> planItemIdList;

    /**
     * 适配类型
     */
    private Integer fitType;

    /**
     * 协议明细ID
     */
    private Long agreementDetailId;

    /**
     * 协议明细编码
     */
    private String agreementDetailCode;

    /**
     * 商品ID
     */
    private Long skuId;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 品牌
     */
    private String brand;

    /**
     * 厂家
     */
    private String manufactor;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 承诺交货天数
     */
    private Integer promiseDeliveryDays;

    /**
     * 承诺交货时间
     */
    private Date promiseDeliveryTime;

    /**
     * 报价单价
     */
    private BigDecimal quotePrice;

    /**
     * 报价金额
     */
    private BigDecimal quoteMoney;

    /**
     * 来源
     */
    private String source;

    /**
     * 协议商品ID
     */
    private String agreementSkuId;

    /**
     * 供应商编码
     */
    private String vendorId;

    /**
     * 销售价格
     */
    private String salePrice;

    /**
     * 店铺ID
     */
    private String supplierShopId;

    /**
     * 退回原因
     */
    private String returnRemarks;
}
