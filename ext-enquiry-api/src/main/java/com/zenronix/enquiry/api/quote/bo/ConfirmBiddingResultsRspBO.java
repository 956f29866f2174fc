/*
 * Response for confirming bidding results that adds no fields to RspBaseBO.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 确认竞价结果应答BO
 */
@Data
public class ConfirmBiddingResultsRspBO extends RspBaseBO {
    /**
     * Fixed serialization version identifier.
     */
    private static final long serialVersionUID = 3359643276586745167L;
}
