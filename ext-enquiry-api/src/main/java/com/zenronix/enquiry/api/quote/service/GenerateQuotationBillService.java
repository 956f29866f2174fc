/*
 * Feign client through which callers ask ext-enquiry-service to create a quotation bill. OpenFeign
 * supplies the implementation at runtime, and no logic runs locally.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.GenerateQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.GenerateQuotationBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 新增报价单接口
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.GenerateQuotationBillService")
public interface GenerateQuotationBillService {

    /**
     * The mapping string addQuotationBill selects the server handler, not the Java method name.
     * Renaming the method keeps the route, but editing the string changes where calls land.
     */
    @PostMapping("addQuotationBill")
    GenerateQuotationBillRspBO addQuotationBill(@RequestBody GenerateQuotationBillReqBO generateQuotationBillReqBO);
}
