/*
 * Declares a Feign client whose single method sends a QryRegistDetailReqBO to ext-enquiry-service
 * as a POST body and returns the decoded QryRegistDetailRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryRegistDetailReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Spring Cloud resolves the service name to an instance at call time. The group and version here
 * match the path prefix's opening segments.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistDetailService")
public interface QryRegistDetailService {
    /**
     * The call goes to a path ending in QryRegistDetailService/qryRegistDetail.
     */
    @PostMapping(value = "qryRegistDetail")
    QryRegistDetailRspBO qryRegistDetail(@RequestBody QryRegistDetailReqBO qryRegistDetailReqBO);
}
