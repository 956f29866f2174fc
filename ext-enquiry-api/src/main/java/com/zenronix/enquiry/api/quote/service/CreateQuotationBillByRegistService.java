package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.CreateQuotationBillByRegistReqBO;
import com.zenronix.enquiry.api.quote.bo.CreateQuotationBillByRegistRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 根据注册生成报价单ID
 */

@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.CreateQuotationBillByRegistService")
public interface CreateQuotationBillByRegistService {
    /**
     * 根据注册生成报价单Id
     */
    @PostMapping("CreateQuotationBillByRegist")
    CreateQuotationBillByRegistRspBO CreateQuotationBillByRegist(@RequestBody CreateQuotationBillByRegistReqBO createQuotationBillByRegistReqBO);
}
