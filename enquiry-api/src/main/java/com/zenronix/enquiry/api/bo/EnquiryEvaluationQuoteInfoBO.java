/*
 * Groups a plan's id, code and requesting unit with that plan's supplier quote rows; the list
 * starts as null because nothing initializes it.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 询价处待办方案确认供应商报价信息
 */
@Data
public class EnquiryEvaluationQuoteInfoBO implements Serializable {
    /**
     * Keep unchanged so existing serialized forms stay compatible.
     */
    private static final long serialVersionUID = 2024013157282204714L;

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
     * 报价信息
     */
    private List<EnquiryEvaluationPlanQuoteBO> enquiryEvaluationPlanQuoteList;
}
