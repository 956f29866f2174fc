/*
 * Declares a Spring Cloud OpenFeign client with one POST call to the service registered as
 * ext-enquiry-service, for committing a batch of execution orders. The base path is a fixed string
 * that repeats the group ENQUIRY_GROUP and version 1.0.0 from the service annotation, followed by
 * the interface's full name.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.BatchCommitExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.BatchCommitExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 批量提交实施单
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.BatchCommitExecOrderService")
public interface BatchCommitExecOrderService {
    // Resolves to POST
    // ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.BatchCommitExecOrderService/commitBatchExecOrder,
    // with the request BO serialized as the JSON body.
    @PostMapping(value = "commitBatchExecOrder")
    BatchCommitExecOrderRspBO commitBatchExecOrder(@RequestBody BatchCommitExecOrderReqBO reqBO);
}
