/*
 * Remote contract for the qrySupBidEndList query, which reuses the general quotation bill list
 * request and response types instead of dedicated ones; tagged version 1.0.0 in ENQUIRY_GROUP.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryQuotationBillListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.HSF)
public interface QrySupBidEndListService {

    /**
     * @Description 查询报价列表
     **/
    QryQuotationBillListRspBO qrySupBidEndList(QryQuotationBillListReqBO qryQuotationBillListReqBO);
}
