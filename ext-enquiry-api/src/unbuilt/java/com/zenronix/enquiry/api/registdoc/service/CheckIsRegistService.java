/*
 * Declares a Feign client that forwards a CheckIsRegistReqBO to ext-enquiry-service as a POST body
 * and returns the decoded CheckIsRegistRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.CheckIsRegistReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CheckIsRegistRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FeignClient names a service rather than a fixed URL, so Spring Cloud resolves
 * ext-enquiry-service to a running instance on each call.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.CheckIsRegistService")
public interface CheckIsRegistService {

    /**
     * Joined to the class prefix, this gives a path ending in CheckIsRegistService/checkIsRegist.
     */
    @PostMapping(value = "checkIsRegist")
    CheckIsRegistRspBO checkIsRegist(@RequestBody CheckIsRegistReqBO checkIsRegistReqBO);
}
