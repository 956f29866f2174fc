/*
 * Declares a Feign client that sends a QryRegistInfoReqBO as the POST body to ext-enquiry-service
 * and returns the QryRegistInfoRspBO decoded from the reply.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryRegistInfoReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service is reached by name through Spring Cloud. The group and version here repeat as the
 * path's first two segments.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistInfoService")
public interface QryRegistInfoService {
    /**
     * The request path ends in QryRegistInfoService/qryRegistInfo.
     */
    @PostMapping(value = "qryRegistInfo")
    QryRegistInfoRspBO qryRegistInfo(@RequestBody QryRegistInfoReqBO qryRegistInfoReqBO);
}
