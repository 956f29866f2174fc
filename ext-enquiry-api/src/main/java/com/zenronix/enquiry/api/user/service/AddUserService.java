/*
 * Declares the Feign client that asks ext-enquiry-service to add a user, sending an AddUserReqBO
 * as the JSON body.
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
 * The method returns nothing. A caller learns of success only when the call completes without a
 * ZTBusinessException or another error.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.user.service.AddUserService")
public interface AddUserService {
    /**
     * 添加用户
     */

    @PostMapping("save")
    void save(@RequestBody AddUserReqBO user) throws ZTBusinessException;
}
