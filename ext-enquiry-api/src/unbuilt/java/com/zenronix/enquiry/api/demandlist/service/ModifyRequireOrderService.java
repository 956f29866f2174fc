/*
 * Declares a Feign client with one POST operation: it sends a ModifyRequireOrderReqBO to
 * "ext-enquiry-service" and returns the ModifyRequireOrderRspBO built from the response body.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.ModifyRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.ModifyRequireOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 采购需求中心-修改需求单
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.ModifyRequireOrderService")
public interface ModifyRequireOrderService {
    /**
     * Appends "modifyRequireOrder" to this interface's type-level prefix. Changing the package,
     * the interface name or the version segment changes the URL the client calls, and the provider
     * must change with it.
     */
    @PostMapping("modifyRequireOrder")
    ModifyRequireOrderRspBO modifyRequireOrder(@RequestBody ModifyRequireOrderReqBO requireOrderReqBO);
}
