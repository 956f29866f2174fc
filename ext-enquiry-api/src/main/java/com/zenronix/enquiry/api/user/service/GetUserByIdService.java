/*
 * Declares the Feign client that fetches one user from ext-enquiry-service by id and returns a
 * GetUserRspBO.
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
 * The id travels as the whole JSON request body: a bare number such as 42, not an object holding
 * an id field.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.user.service.GetUserByIdService")
public interface GetUserByIdService {


    /**
     * 用于修改时获取用户数据
     */
    @PostMapping("getUserById")
    GetUserRspBO getUserById(@RequestBody Long id);

}
