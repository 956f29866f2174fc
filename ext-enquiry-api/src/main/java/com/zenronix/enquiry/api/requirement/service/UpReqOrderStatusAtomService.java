/*
 * Declares a Feign client for ext-enquiry-service that exposes the atomic status update, using the
 * same request and response types as UpReqOrderStatusService.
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
 * 原子更新服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud) @FeignClient("ext-enquiry-service") @RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusAtomService")
public interface UpReqOrderStatusAtomService {
    /**
     * POSTs to reqOrderStatusUpAtom under this interface's literal mapping. Because it shares
     * RequireOrderStatusReqBO with updateReqOrderStatus, a field added to that bean reaches both
     * endpoints.
     */
    @PostMapping("reqOrderStatusUpAtom")
    RequireOrderStatusRspBO reqOrderStatusUpAtom(@RequestBody RequireOrderStatusReqBO reqBO);
}
