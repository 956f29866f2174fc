/*
 * Declares one business-layer operation that maps a quotation pack list request BO to its response
 * BO.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryQuotationPackListReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackListRspBO;

public interface QryQuotationPackListBusiService {
    QryQuotationPackListRspBO qryQuotationPackList(QryQuotationPackListReqBO qryQuotationPackListReqBO);
}
