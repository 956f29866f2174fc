/*
 * Declares a Feign client that posts a QryRegistEditReqBO to ext-enquiry-service and hands back
 * the reply decoded as a QryRegistEditRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryRegistEditReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistEditRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix is a literal, so moving or renaming this interface leaves the URL unchanged.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistEditService")
public interface QryRegistEditService {
    /**
     * Joined with the prefix by a slash, this gives a path ending in
     * QryRegistEditService/qryRegistEdit.
     */
    @PostMapping(value = "qryRegistEdit")
    QryRegistEditRspBO qryRegistEdit(@RequestBody QryRegistEditReqBO qryRegistEditReqBO);
}
