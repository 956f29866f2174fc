/*
 * Remote contract for confirming bidding results, declared with version 1.0.0 in ENQUIRY_GROUP for
 * HSF invocation.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.ConfirmBiddingResultsReqBO;
import com.zenronix.enquiry.api.quote.bo.ConfirmBiddingResultsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.HSF)
public interface ConfirmBiddingResultsService {
    /**
     * Takes the confirmation request and returns its outcome as a ConfirmBiddingResultsRspBO.
     */
    ConfirmBiddingResultsRspBO confirmBiddingResults(ConfirmBiddingResultsReqBO confirmBiddingResultsReqBO);
}
