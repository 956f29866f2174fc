/*
 * Declares a Feign client with one POST call to ext-enquiry-service that publishes an execution
 * order. The base path is a fixed string. It combines the ENQUIRY_GROUP group and 1.0.0 version of
 * the service annotation with the interface's fully qualified name.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.PublishExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.PublishExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 发布实施单
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.PublishExecOrderService")
public interface PublishExecOrderService {
    // Resolves to POST ENQUIRY_GROUP/1.0.0/...PublishExecOrderService/publishExecOrder, sending
    // PublishExecOrderReqBO as JSON and mapping the reply onto PublishExecOrderRspBO.
    @PostMapping(value = "publishExecOrder")
    PublishExecOrderRspBO publishExecOrder(@RequestBody PublishExecOrderReqBO reqBO);
}
