/*
 * Declares the Feign client that asks ext-enquiry-service to change a user. It reuses
 * AddUserReqBO, the same request type the add call sends.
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

@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.user.service.EditUserService")
public interface EditUserService {

    // No result comes back. A failure reaches the caller only as the declared ZTBusinessException
    // or another thrown error.
    @PostMapping("edit")
    void edit(@RequestBody AddUserReqBO user) throws ZTBusinessException;
}
