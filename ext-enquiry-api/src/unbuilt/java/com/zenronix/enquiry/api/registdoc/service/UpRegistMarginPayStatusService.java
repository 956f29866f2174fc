/*
 * Declares a Feign client for a single operation on ext-enquiry-service. It posts an
 * UpRegistMarginPayStatusReqBO as the request body and returns the reply decoded as an
 * UpRegistMarginPayStatusRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.UpRegistMarginPayStatusReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpRegistMarginPayStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix copies this interface's qualified name as a literal, so the two only stay aligned if
 * both are edited together.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistMarginPayStatusService")
public interface UpRegistMarginPayStatusService {
    /**
     * Joined to the prefix, this gives a path ending in
     * UpRegistMarginPayStatusService/upRegistMarginPayStatus.
     */
    @PostMapping(value = "upRegistMarginPayStatus")
    UpRegistMarginPayStatusRspBO upRegistMarginPayStatus(@RequestBody UpRegistMarginPayStatusReqBO upRegistMarginPayStatusReqBO);
}
