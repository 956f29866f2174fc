/*
 * Remote contract that looks up quotation item detail by id, through a single method tagged for
 * HSF invocation in group ENQUIRY_GROUP.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryQuotationItemByIdReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationItemByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.HSF)
public interface QryQuotationItemByIdService {

    QryQuotationItemByIdRspBO qryQuotationItemById(QryQuotationItemByIdReqBO quotationItemByIdReqBO);
}
