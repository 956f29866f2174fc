/*
 * Remote contract for the top-three quote item query: it takes an inquiryId and bidsectionId and
 * answers with a paged list of QuotationItemBO.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryTopThreeQuoteItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryTopThreeQuoteItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.HSF)
public interface QryTopThreeQuoteItemService {
    /**
     * 查询前3 的商品明细
     */
    QryTopThreeQuoteItemRspBO qryTopThreeQuoteItem(QryTopThreeQuoteItemReqBO qryTopThreeQuoteItemReqBO);
}
