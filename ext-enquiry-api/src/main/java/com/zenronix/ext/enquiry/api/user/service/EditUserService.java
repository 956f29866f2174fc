/*
 * Feign client that posts user data to ext-enquiry-service for editing. It reuses AddUserReqBO,
 * the same request type that save takes.
 */
package com.zenronix.ext.enquiry.api.user.service;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.enquiry.api.user.bo.AddUserReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "ENQUIRY_GROUP",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.ext.enquiry.api.user.service.EditUserService")
public interface EditUserService {

    /**
     * Posts to the class prefix plus edit. Like save, it returns nothing and declares
     * ZTBusinessException.
     */
    @PostMapping("edit")
    void edit(@RequestBody AddUserReqBO addUserReqBO) throws ZTBusinessException;
}
