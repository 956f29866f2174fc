/*
 * Remote service contract for creating a quotation bill, declared through the TempServiceInfo
 * annotation with version 1.0.0, group ENQUIRY_GROUP and HSF invocation.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.AdduotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.AdduotationBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.HSF)
public interface AddQuotationBillService {
    /**
     * @Description  新增报价单
     **/
    AdduotationBillRspBO addQuotationBill(AdduotationBillReqBO adduotationBillReqBO);
}
