/*
 * Declares a Feign client with one POST call to ext-enquiry-service that modifies an execution
 * package. Its sub-path is spelled modifyExcePkg, the same as the Java method name, and requests
 * go to that exact spelling.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.ExecModifyPkgReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecModifyPkgRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 *@description: 修改实施包
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.ExecModifyPkgService")
public interface ExecModifyPkgService {

    // Sends ExecModifyPkgReqBO as the JSON body to the base path plus modifyExcePkg and maps the
    // reply onto ExecModifyPkgRspBO.
    @PostMapping(value = "modifyExcePkg")
    ExecModifyPkgRspBO modifyExcePkg(@RequestBody ExecModifyPkgReqBO reqBO);
}
