/*
 * Feign client for the quotation list query on ext-enquiry-service, resolved through service
 * discovery and invoked as a blocking HTTP POST.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryQuotationBillListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询报价列表接口
 *
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationBillListService")
public interface QryQuotationBillListService {

    /**
     * Maps to the prefix plus /qryQuotationBillList. The server must accept the serialized request
     * BO as the body and reply with a body that the response BO can be decoded from.
     */
    @PostMapping("qryQuotationBillList")
    QryQuotationBillListRspBO qryQuotationBillList(@RequestBody QryQuotationBillListReqBO qryQuotationBillListReqBO);
}
