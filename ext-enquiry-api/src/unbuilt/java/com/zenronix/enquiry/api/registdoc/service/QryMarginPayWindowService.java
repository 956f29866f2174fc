/*
 * Declares a Feign client for one POST operation on ext-enquiry-service. The
 * QryMarginPayWindowReqBO becomes the request body and the reply is decoded into a
 * QryMarginPayWindowRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryMarginPayWindowReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginPayWindowRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * FeignClient targets the service by name, so Spring Cloud picks the instance. The group and
 * version repeat as the first two path segments.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginPayWindowService")
public interface QryMarginPayWindowService {
    /**
     * The path segment qryMarginPayWindow follows the class prefix, giving a path ending in
     * QryMarginPayWindowService/qryMarginPayWindow.
     */
    @PostMapping(value = "qryMarginPayWindow")
    QryMarginPayWindowRspBO qryMarginPayWindow(@RequestBody QryMarginPayWindowReqBO qryMarginPayWindowReqBO);
}
