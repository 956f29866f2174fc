/*
 * Spring Cloud Feign client for ext-enquiry-service's batch submit of requirement orders. Callers
 * inject the interface, and each call becomes an HTTP POST whose request and response BOs travel
 * as JSON bodies.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.BatchCommitReqOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.BatchCommitReqOrderRsqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述: 需求单批量提交
 *
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.BatchCommitReqOrderService")
public interface BatchCommitReqOrderService {

    /**
     * The call goes to the class-level prefix plus commitBatchReqOrder. The group, version, fully
     * qualified interface name and this path must all match the provider, or the request finds no
     * handler.
     */
    @PostMapping(value = "commitBatchReqOrder")
    BatchCommitReqOrderRsqBO commitBatchReqOrder(@RequestBody BatchCommitReqOrderReqBO requireOrderReqBO);
}
