/*
 * Request to revoke a quote, identified by an execution bill ID and a quote ID, with a free-text
 * reason.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 撤销报价入参
 */
@Data
public class PurchaseQuoteInfoDealRevokeReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230000412067298L;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 报价单ID
     */
    private Long quoteId;

    /**
     * 撤销原因
     */
    private String revokeQuoteReason;
}
