/*
 * Declares one business-layer operation that maps a quotation summary request BO to its response
 * BO.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryQuotationSummaryReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationSummaryRspBO;

public interface QryQuotationSummaryBusiService {
    QryQuotationSummaryRspBO qryQuotationSummary(QryQuotationSummaryReqBO qryQuotationSummaryReqBO);
}
