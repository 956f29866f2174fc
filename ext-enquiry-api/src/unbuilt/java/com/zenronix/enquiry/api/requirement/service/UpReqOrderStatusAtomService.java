/*
 * Client interface through which callers ask ext-enquiry-service to change a requirement order's
 * status via the reqOrderStatusUpAtom endpoint. It shares its request and response types with
 * UpReqOrderStatusService but is mapped under its own path.
 */
package com.zenronix.enquiry.api.requirement.service;

import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 需求单状态修改服务Service接口
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusAtomService")
public interface UpReqOrderStatusAtomService {
    /**
     * Posts reqBO to the path ending in UpReqOrderStatusAtomService/reqOrderStatusUpAtom. Because
     * the types match those of updateReqOrderStatus, a caller chooses the endpoint only by which
     * interface it injects.
     */
    @PostMapping("reqOrderStatusUpAtom")
    RequireOrderStatusRspBO reqOrderStatusUpAtom(@RequestBody RequireOrderStatusReqBO reqBO);
}
