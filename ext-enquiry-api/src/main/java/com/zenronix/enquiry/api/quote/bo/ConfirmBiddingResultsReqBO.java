/*
 * Asks to confirm the bidding results of one inquiry, named only by inquiryId.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * 确认竞价结果请求BO
 */
@Data
public class ConfirmBiddingResultsReqBO extends ReqInfo {
    /**
     * Fixed serialization version identifier.
     */
    private static final long serialVersionUID = 4590504908993405753L;

    /**
     * 询价单ID
     */
    private Long inquiryId;
}
