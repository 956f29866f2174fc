/*
 * Declares a Feign client with one POST call to ext-enquiry-service that creates an execution
 * package. The literal base path combines the annotation's group and version with the interface's
 * full name, and the method adds the final segment.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.ExecCreatePkgReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecCreatePkgRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 创建实施包
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.ExecCreatePkgService")
public interface ExecCreatePkgService {

    // Resolves to POST ENQUIRY_GROUP/1.0.0/...ExecCreatePkgService/createExecPkg, sending the
    // request BO as JSON and mapping the reply onto ExecCreatePkgRspBO.
    @PostMapping(value = "createExecPkg")
    ExecCreatePkgRspBO createExecPkg(@RequestBody ExecCreatePkgReqBO reqBO);
}
