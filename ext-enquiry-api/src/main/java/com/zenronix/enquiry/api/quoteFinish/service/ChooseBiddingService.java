/*
 * Declares a Feign client that saves a bid selection by posting the request to the
 * ext-enquiry-service instance. The path prefix repeats the group, version and qualified interface
 * name given in the service annotation.
 */
package com.zenronix.enquiry.api.quoteFinish.service;

import com.zenronix.enquiry.api.quoteFinish.bo.ChooseBiddingReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.ChooseBiddingRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 保存选标信息
 */
@TempServiceInfo(group = "ENQUIRY_GROUP_TEST" ,version = "1.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.ChooseBiddingService")
public interface ChooseBiddingService {
    // The request object is sent as the POST body to the chooseBidding path under that prefix, and
    // the reply is read back as the response object.
    @PostMapping("chooseBidding")
    ChooseBiddingRspBO chooseBidding(@RequestBody ChooseBiddingReqBO reqBO);
}
