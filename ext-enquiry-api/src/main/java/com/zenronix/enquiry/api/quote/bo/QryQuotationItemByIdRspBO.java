/*
 * Returns one supplier's quotation detail: the deposit, the bid section, review and status names,
 * the remaining quote count, the submit time, the items and the explanation text.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 报价明细查询应答BO
 */
@Data
public class QryQuotationItemByIdRspBO extends RspBaseBO {
    private static final long serialVersionUID = 3547995105088697372L;

    /**
     * 保证金金额
     */
    private BigDecimal amount;

    /**
     * 标段id,HjlGdBidsection 主键
     */
    private Long bidsectionId;

    private String reviewResultName;

    private String myQuotePriceStr;

    /**
     * 单据状态名称
     */
    private String docStatusName;

    /**
     * 缴纳状态名称
     */
    private String payStatusName;

    /**
     * Nullable Integer count. surplusQuotationTimesStr below carries its text form separately and
     * is not derived from it here.
     */
    private Integer surplusQuotationTimes;

    private String surplusQuotationTimesStr;

    private String quotationSubmitTime;

    private List<QuotationItemBO> quotationItemInfoList;

    private String quoteExplain;
}
