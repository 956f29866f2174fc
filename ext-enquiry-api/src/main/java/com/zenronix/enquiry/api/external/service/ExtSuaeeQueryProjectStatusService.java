/*
 * Declares a Feign client with one POST method that sends a project status query to
 * ext-enquiry-service and maps the reply to ExtSuaeeQueryProjectStatusRspBO.
 */
package com.zenronix.enquiry.api.external.service;

import com.zenronix.enquiry.api.external.bo.ExtSuaeeQueryProjectStatusReqBO;
import com.zenronix.enquiry.api.external.bo.ExtSuaeeQueryProjectStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The interface name is written into the path prefix as a literal, so renaming the interface
 * leaves this path unchanged.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.external.service.ExtSuaeeQueryProjectStatusService")
public interface ExtSuaeeQueryProjectStatusService {
    // Posted to the prefix plus queryProjectStatus.
    @PostMapping("queryProjectStatus")
    ExtSuaeeQueryProjectStatusRspBO queryProjectStatus(@RequestBody ExtSuaeeQueryProjectStatusReqBO reqBO);
}
