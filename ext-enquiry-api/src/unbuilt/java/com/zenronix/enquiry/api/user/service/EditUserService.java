/*
 * Feign client for updating a user in ext-enquiry-service. It reuses AddUserReqBO from the create
 * call, so both endpoints receive the same request shape.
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
 * These ENQUIRY_GROUP and 1.0.0 values match the path prefix below, so keep them aligned.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.user.service.EditUserService")
public interface EditUserService {
    /**
     * Posts userDTO to the edit segment and gives nothing back. A call that completes without an
     * exception is the only sign of success.
     */
    @PostMapping("edit")
    void edit(@RequestBody AddUserReqBO userDTO) throws ZTBusinessException;
}
