/*
 * Declares a Feign client with one POST call to ext-enquiry-service, for switching which quotation
 * round is shown. The base path holds the interface's fully qualified name as a literal, so it
 * does not follow a rename or move of the interface.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.ChngQuotationRoundReqBO;
import com.zenronix.enquiry.api.performlist.bo.ChngQuotationRoundRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 切换报价轮次展示
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.ChngQuotationRoundService")
public interface ChngQuotationRoundService {
    // Posts the request BO as JSON to the base path plus chngQuotationRound and maps the reply
    // body onto ChngQuotationRoundRspBO.
    @PostMapping(value = "chngQuotationRound")
    ChngQuotationRoundRspBO chngQuotationRound(@RequestBody ChngQuotationRoundReqBO reqBO);
}
