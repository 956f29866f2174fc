/*
 * Returns an inquiry's bid quotation: the deposit amount, the submit time and the quotation's line
 * items.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 根据询价单查询竞价报价应答BO
 */
@Data
public class QryBidQuotationByInquiryIdRspBO extends RspBaseBO {
    private static final long serialVersionUID = 5163919600433103929L;

    /**
     * 保证金金额
     */
    private BigDecimal amount;

    /**
     * Submit time is kept as text, not as a date type.
     */
    private String quotationSubmitTime;

    /**
     * Line items of the quotation.
     */
    private List<QuotationItemBO> quotationItemInfoList;
}
