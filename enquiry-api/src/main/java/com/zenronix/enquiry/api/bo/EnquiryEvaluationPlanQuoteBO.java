/*
 * One supplier's quote row on a plan-confirmation to-do, ordered by num and linked to its plan by
 * planId; the total, reasonableness and validity values are kept as strings, not numbers, and
 * EnquiryEvaluationQuoteInfoBO carries these rows in a list.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 询价处待办方案确认供应商报价信息
 */
@Data
public class EnquiryEvaluationPlanQuoteBO implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2024020157282204711L;

    /**
     * 序号
     */
    private Integer num;

    /**
     * 方案Id
     */
    private Long planId;

    /**
     * 供应商
     */
    private String supplierName;

    /**
     * 报价总金额
     */
    private String totalMoney;

    /**
     * 报价合理性
     */
    private String confirmDeviateResult;

    /**
     * 报价是否有效
     */
    private String quoteIsEffective;

    /**
     * 真正的办理项名称
     */
    private String quoteItemName;

    /**
     * 真正的办理项URL
     */
    private String quoteItemUrl;
}
