/*
 * Stand-in for the order and plan centre (订单中心) (not served by any registry): one fit (matching)
 * record of a plan item: the matched SKU or agreement detail and its supplier and price. Only the
 * members that the enquiry services use.
 */
package com.zenronix.order.extend.bo.plan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class PebExtPlanItemFitBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long planItemFitId;

    private Long planItemId;

    private Integer fitType;

    private Long skuId;

    private String skuCode;

    private String skuName;

    private Long agreementDetailId;

    private String agreementDetailCode;

    private String agreementSkuId;

    private String supplierShopId;

    private String salePrice;

    private String vendorId;

    private Long supplierId;

    private String supplierName;

    private String brand;

    private String manufactor;

    private BigDecimal quoteMoney;

    private BigDecimal quotePrice;

    private String source;

    private Integer promiseDeliveryDays;

    private Date promiseDeliveryTime;
}
