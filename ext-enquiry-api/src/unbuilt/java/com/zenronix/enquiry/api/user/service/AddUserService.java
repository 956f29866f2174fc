/*
 * Lets callers create a user in ext-enquiry-service through a Spring-generated Feign proxy. The
 * single call posts the user data and returns nothing.
 */
package com.zenronix.enquiry.api.user.service;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.enquiry.api.user.bo.AddUserReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first two segments of the request path below, so both
 * places need changing together.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.user.service.AddUserService")
public interface AddUserService {
    /**
     * With a void return no value comes back, so success shows only as the call completing. The
     * throws clause names ZTBusinessException for callers to handle.
     */
    @PostMapping("save")
    void save(@RequestBody AddUserReqBO userDTO)throws ZTBusinessException;
}
