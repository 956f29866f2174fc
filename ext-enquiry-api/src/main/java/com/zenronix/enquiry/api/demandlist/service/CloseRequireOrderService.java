/*
 * Spring Cloud Feign client that asks ext-enquiry-service to close a requirement order. The
 * request BO is sent as a JSON POST body, and the response body is decoded into
 * CloseRequireOrderRsqBO.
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
 * 功能描述: 需求单关闭
 *
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.CloseRequireOrderService")
public interface CloseRequireOrderService {

    /**
     * The full route is the versioned group prefix, the fully qualified interface name and then
     * closeRequireOrder, so renaming the package or interface breaks the match with the provider.
     */
    @PostMapping(value = "closeRequireOrder")
    CloseRequireOrderRsqBO closeRequireOrder(@RequestBody CloseRequireOrderReqBO reqBO);
}
