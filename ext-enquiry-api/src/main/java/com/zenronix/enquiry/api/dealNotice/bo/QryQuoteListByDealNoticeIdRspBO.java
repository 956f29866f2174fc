/*
 * Paged response: the rows come from the inherited page type, and this class adds a response code,
 * a response description and two BigDecimal totals (budget and quote).
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class QryQuoteListByDealNoticeIdRspBO extends RspPage<DealNoticeItemInfoBO> {
    /**
     * 应答编码
     */
    private String respCode;

    /**
     * 应答描述
     */
    private String respDesc;

    /**
     * 招标采购预算总金额
     */
    private BigDecimal budgetTotalAmount;

    /**
     * 报价总金额
     */
    private BigDecimal quoteTotalAmount;
}
