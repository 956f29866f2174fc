/*
 * Declares a Spring Cloud OpenFeign client that posts a give-up-bidding request to
 * ext-enquiry-service and hands back the decoded response, with all handling done remotely.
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
 * Feign resolves ext-enquiry-service by name and calls this prefix plus giveUpBidding, so a change
 * to the package, interface name, group or version moves the endpoint the provider must serve.
 */
@TempServiceInfo(version = "1.0.0" , group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.GiveUpBiddingService")
public interface GiveUpBiddingService {

    /**
     * 描述：供应商报价反馈>放弃投标服务
     *
     * @Param: [giveUpBiddingReqBO]
     * @Return: com.zenronix.enquiry.api.quoteFinish.bo.GiveUpBiddingRspBO
     */
    @PostMapping(value = "giveUpBidding")
    GiveUpBiddingRspBO giveUpBidding(@RequestBody GiveUpBiddingReqBO giveUpBiddingReqBO);
}
