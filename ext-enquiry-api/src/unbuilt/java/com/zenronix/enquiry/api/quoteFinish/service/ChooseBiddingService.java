/*
 * Declares a Spring Cloud OpenFeign client that posts a choose-bidding request to
 * ext-enquiry-service and returns the decoded response object, with no logic of its own on the
 * calling side.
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
 * Feign appends chooseBidding to this prefix, so the request goes to
 * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.ChooseBiddingService/chooseBidding
 * on the ext-enquiry-service provider.
 */
@TempServiceInfo(version = "1.0.0" , group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.ChooseBiddingService")
public interface ChooseBiddingService {

    /**
     * 描述：供应商报价反馈>中选服务
     *
     * @Param: [chooseBiddingReqBO]
     * @Return: com.zenronix.enquiry.api.quoteFinish.bo.ChooseBiddingRspBO
     */
    @PostMapping(value = "chooseBidding")
    ChooseBiddingRspBO chooseBidding(@RequestBody ChooseBiddingReqBO chooseBiddingReqBO);
}
