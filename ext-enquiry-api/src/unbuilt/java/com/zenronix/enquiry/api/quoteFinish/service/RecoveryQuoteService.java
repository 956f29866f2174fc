/*
 * Declares a Spring Cloud OpenFeign client that posts a quote recovery request to
 * ext-enquiry-service and returns the response object the service sends back.
 */
package com.zenronix.enquiry.api.quoteFinish.service;

import com.zenronix.enquiry.api.quoteFinish.bo.RecoveryQuoteReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.RecoveryQuoteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign appends recoveryQuote to this prefix, and because the package and interface name form part
 * of the path, moving this type changes the URL that the ext-enquiry-service provider must map.
 */
@TempServiceInfo(version = "1.0.0" , group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.RecoveryQuoteService")
public interface RecoveryQuoteService {

    /**
     * 描述：供应商报价反馈>恢复报价服务
     *
     * @Param: [recoveryQuoteReqBO]
     * @Return: com.zenronix.enquiry.api.quoteFinish.bo.RecoveryQuoteRspBO
     */
    @PostMapping(value = "recoveryQuote")
    RecoveryQuoteRspBO recoveryQuote(@RequestBody RecoveryQuoteReqBO recoveryQuoteReqBO);
}
