/*
 * Serializable result of one SKU's approval check against a plan item. It holds the outcome code,
 * a first-round flag, the plan item's remaining order quantity, the SKU's order quantity, a
 * unit-conversion display string and failure reasons.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class PurchasePlanCountFitBO implements Serializable {
    private static final long serialVersionUID = 2024052863582408251L;

    /**
     * Plan item checked; planItemSurplusCount gives this item's remaining quantity.
     */
    private Long planItemId;

    /**
     * sku id
     */
    private Long skuId;

    /**
     * SKU名称
     */
    private String skuName;

    /**
     * 核准结果
     */
    private Integer fitResult;

    /**
     * 是否是首轮
     */
    private Integer firstFitFlag;

    /**
     * 计划单明细剩余下单数量
     */
    private BigDecimal planItemSurplusCount;

    /**
     * SKU下单数量
     */
    private BigDecimal skuOrderCount;

    /**
     * SKU核准结果显示单位转换结果
     */
    private String unitConvertStr;

    /**
     * 核准结果为不通过时的失败原因
     */
    private List<String> failReasonList;
}
