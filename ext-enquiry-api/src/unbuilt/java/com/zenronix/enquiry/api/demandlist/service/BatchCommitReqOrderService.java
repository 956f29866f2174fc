/*
 * Declares a Feign client that posts a BatchCommitReqOrderReqBO to "ext-enquiry-service" and reads
 * the response into a BatchCommitReqOrderRsqBO; all routing comes from the annotations, not from
 * any code here.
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
 * <p>
 * 采购需求批量提交
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.BatchCommitReqOrderService")
public interface BatchCommitReqOrderService {
    @PostMapping("commitBatchReqOrder")
    BatchCommitReqOrderRsqBO commitBatchReqOrder(@RequestBody BatchCommitReqOrderReqBO requireOrderReqBO);
}
