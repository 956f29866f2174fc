/*
 * Declares a Feign client for "ext-enquiry-service" with a single POST call that takes a
 * CloseRequireOrderReqBO and returns a CloseRequireOrderRsqBO built from the remote reply.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.CloseRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.CloseRequireOrderRsqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 采购需求关闭
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.CloseRequireOrderService")
public interface CloseRequireOrderService {
    @PostMapping("closeRequireOrder")
    CloseRequireOrderRsqBO closeRequireOrder(@RequestBody CloseRequireOrderReqBO requireOrderReqBO);
}
