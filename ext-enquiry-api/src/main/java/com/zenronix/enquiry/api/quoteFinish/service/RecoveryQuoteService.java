/*
 * Declares a Feign client that restores a terminated quote through the ext-enquiry-service
 * instance. The path prefix repeats the group, version and qualified interface name given in the
 * service annotation.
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
 * 该接口用于恢复已终止的报价
 */
@TempServiceInfo(group = "ENQUIRY_GROUP_TEST" ,version = "1.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.RecoveryQuoteService")
public interface RecoveryQuoteService {
    // The request declares no fields of its own, so only what it inherits from ReqInfo is posted
    // to the recoveryQuote path.
    @PostMapping("recoveryQuote")
    RecoveryQuoteRspBO recoveryQuote(@RequestBody RecoveryQuoteReqBO reqBO);
}
