/*
 * Declares a Feign client with one POST call to ext-enquiry-service that looks up an execution
 * package for modification. The literal base path ends in QryExecModifyPkgService and does not
 * follow a rename of the interface.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryExecModifyPkgReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryExecModifyPkgRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 修改查询实施包
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryExecModifyPkgService")
public interface QryExecModifyPkgService {

    // Resolves to POST ENQUIRY_GROUP/1.0.0/...QryExecModifyPkgService/qryExecModifyPkg, with the
    // request BO as the JSON body and QryExecModifyPkgRspBO as the result.
    @PostMapping(value = "qryExecModifyPkg")
    QryExecModifyPkgRspBO qryExecModifyPkg(@RequestBody QryExecModifyPkgReqBO qryExecModifyPkgReqBO);
}
