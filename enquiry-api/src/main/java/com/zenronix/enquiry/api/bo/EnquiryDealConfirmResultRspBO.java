/*
 * Returns a deal confirmation with its confirmed plan items and the execution bill they belong to,
 * as three separate fields that may each be null.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

import java.util.List;

/**
 * 成交确认结果出参
 */
@Data
public class EnquiryDealConfirmResultRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230003215075630L;

    /**
     * 成交确认信息
     */
    private EnquiryConfirmBO confirmBO;

    /**
     * 成交确认计划明细
     */
    private List<EnquiryConfirmPlanItemBO> confirmPlanItemBOList;

    /**
     * 执行单信息
     */
    private PurchaseExecuteBillBo executeBillBO;
}
