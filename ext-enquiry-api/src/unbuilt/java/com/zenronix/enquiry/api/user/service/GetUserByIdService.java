/*
 * Feign client that loads one user from ext-enquiry-service by id and returns it as GetUserRspBO.
 */
package com.zenronix.enquiry.api.user.service;

import com.zenronix.enquiry.api.user.bo.GetUserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The annotation values match the ENQUIRY_GROUP/1.0.0 prefix of the mapping below.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.user.service.GetUserByIdService")
public interface GetUserByIdService {
    /**
     * The id is the whole request body, serialized as a bare number rather than wrapped in an
     * object, so the provider has to read a Long body at getUserById.
     */
    @PostMapping("getUserById")
    GetUserRspBO getUserById(@RequestBody Long userId) ;
}
