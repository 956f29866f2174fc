/*
 * Contract for a single operation that takes the empty request and returns a code-and-description
 * response.
 */
package com.zenronix.enquiry.api.quoteFinish.service;

import com.zenronix.enquiry.api.quoteFinish.bo.RecoveryRisunQuoteReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.RecoveryRisunQuoteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Marks the interface for HSF invocation, with version 1.0.0 and group ENQUIRY_GROUP.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.HSF)
public interface RecoveryRisunQuoteService {

     RecoveryRisunQuoteRspBO recoveryRisunQuote(RecoveryRisunQuoteReqBO recoveryRisunQuoteReqBO);

}
