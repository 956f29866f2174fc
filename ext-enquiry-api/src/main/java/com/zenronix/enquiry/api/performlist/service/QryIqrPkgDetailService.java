/*
 * Declares a Feign client with one POST query to ext-enquiry-service for bid package details. Like
 * its siblings, it repeats the group ENQUIRY_GROUP and version 1.0.0 in both the service
 * annotation and the fixed base path.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryIqrPkgDetailReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryIqrPkgDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询投标信息详情
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryIqrPkgDetailService")
public interface QryIqrPkgDetailService {
    // Sends QryIqrPkgDetailReqBO as the JSON body to the base path plus qryIqrPkgDetail and maps
    // the reply onto QryIqrPkgDetailRspBO.
    @PostMapping(value = "qryIqrPkgDetail")
    QryIqrPkgDetailRspBO qryIqrPkgDetail(@RequestBody QryIqrPkgDetailReqBO reqBO);
}
