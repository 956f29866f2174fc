/*
 * Declares one remote POST call to ext-enquiry-service that sends a QryCheckIsRegistDetailsReqBO
 * as the JSON body and returns the decoded QryCheckIsRegistDetailsRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryCheckIsRegistDetailsReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryCheckIsRegistDetailsRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign resolves ext-enquiry-service by service name and posts to
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryCheckIsRegistDetailsService/qryCheckIsRegistDetails.
 * No fallback is declared, so an HTTP error or an unreachable service reaches the caller as an
 * exception, not as a response object.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryCheckIsRegistDetailsService")
public interface QryCheckIsRegistDetailsService {

    /**
     * 勾选登记状态文件详情查询
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("qryCheckIsRegistDetails")
    QryCheckIsRegistDetailsRspBO qryCheckIsRegistDetails(@RequestBody QryCheckIsRegistDetailsReqBO reqBO);
}
