/*
 * Carries a plan's recommendation to confirm: plan id and code, requesting unit, the recommended
 * supplier, and its price, held as BigDecimal unlike the string totals in
 * EnquiryEvaluationPlanQuoteBO.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 询价处待办确认推荐品牌/型号信息
 */
@Data
public class EnquiryEvaluationRecommendBO implements Serializable {

    /**
     * A fixed value keeps serialized forms compatible across compatible changes.
     */
    private static final long serialVersionUID = 2024020157282204714L;
    /**
     * 方案Id
     */
    private Long planId;

    /**
     * 方案编码
     */
    private String planCode;

    /**
     * 需求单位
     */
    private String purchaseUnit;

    /**
     * 推荐供应商
     */
    private String recommendConfrimUser;

    /**
     * 推荐品牌的价格
     */
    private BigDecimal recommendConfrimMoney;

}
