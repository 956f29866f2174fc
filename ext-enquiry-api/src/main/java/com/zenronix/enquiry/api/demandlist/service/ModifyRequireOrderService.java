/*
 * Spring Cloud Feign client for modifying an existing requirement order in ext-enquiry-service.
 * Each call is a JSON POST that carries the ModifyRequireOrderReqBO and returns a
 * ModifyRequireOrderRspBO.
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
 * 功能描述: 需求单修改
 *
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.ModifyRequireOrderService")
public interface ModifyRequireOrderService {

    /**
     * Routed to the class prefix plus modifyRequireOrder. The prefix embeds the interface's fully
     * qualified name, so refactoring the package or class name silently breaks the route unless
     * the provider is updated too.
     */
    @PostMapping(value = "modifyRequireOrder")
    ModifyRequireOrderRspBO modifyRequireOrder(@RequestBody ModifyRequireOrderReqBO reqModifyRequire);
}
