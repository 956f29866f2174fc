/*
 * Declares a Feign client that saves a supplier's decision to give up quoting by posting to the
 * ext-enquiry-service instance. The path prefix repeats the group, version and qualified interface
 * name given in the service annotation.
 */
package com.zenronix.enquiry.api.quoteFinish.service;

import com.zenronix.enquiry.api.quoteFinish.bo.GiveUpBiddingReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.GiveUpBiddingRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 该接口用用于保存放弃报价
 */
@TempServiceInfo(group = "ENQUIRY_GROUP_TEST" ,version = "1.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.GiveUpBiddingService")
public interface GiveUpBiddingService {
    // The request object is sent as the POST body to the giveUpBidding path under that prefix.
    @PostMapping("giveUpBidding")
    GiveUpBiddingRspBO giveUpBidding(@RequestBody GiveUpBiddingReqBO reqBO);
}
