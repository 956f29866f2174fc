/*
 * Declares one business-layer operation that submits a quotation bill, mapping a request BO to a
 * response BO.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.SubmitQuotationBillReqBO;
import com.zenronix.enquiry.api.bo.SubmitQuotationBillRspBO;

public interface SubmitQuotationBillBusiService {
    SubmitQuotationBillRspBO submitQuotation(SubmitQuotationBillReqBO submitQuotationBillReqBO);
}
