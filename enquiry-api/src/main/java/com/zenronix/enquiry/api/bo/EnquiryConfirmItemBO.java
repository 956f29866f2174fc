/*
 * Describes one supplier's quote line during deal confirmation. It ties an execution-bill item to
 * a quote item and supplier, with validity, deviation result and explanation, price-gap ratio and
 * sort flag. EnquiryDealConfirmReqBO uses it in three lists: deal, failed and deviation
 * confirmation. quotePriceGapRatio is compared scale-sensitively in equals.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 成交确认明细（供应商报价明细）BO
 */
@Data
public class EnquiryConfirmItemBO implements Serializable {

    private static final long serialVersionUID = 20230001786755924L;

    /**
     * 执行单明细ID
     */
    private Long executeItemId;

    /**
     * 报价明细ID
     */
    private Long quoteItemId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 报价是否有效
     */
    private String quoteIsEffective;

    /**
     * 偏离确认结果
     */
    private String confirmDeviateResult;

    /**
     * 偏离说明
     */
    private String quoteDeviateDescribe;

    /**
     * 报价差价率
     */
    private BigDecimal quotePriceGapRatio;

    /**
     * 排序标识
     */
    private Integer sortFlag;

    /**
     * 备注
     */
    private String remarks;
}
