/*
 * Remote contract that returns suppliers' bid information for one inquiry; like the other quote
 * services here, it is tagged version 1.0.0, group ENQUIRY_GROUP and HSF invocation.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryBidQuotationByInquiryIdReqBO;
import com.zenronix.enquiry.api.quote.bo.QryBidQuotationByInquiryIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description: 根据询价获取供应商的竞标信息
 **/
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.HSF)
public interface QryBidQuotationByInquiryIdService {
    QryBidQuotationByInquiryIdRspBO qryBidQuotationByInquiryId(QryBidQuotationByInquiryIdReqBO qryBidQuotationByInquiryIdReqBO);
}
