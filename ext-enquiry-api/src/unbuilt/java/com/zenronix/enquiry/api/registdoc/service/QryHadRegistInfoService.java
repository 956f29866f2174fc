/*
 * Declares a Feign client that sends a QryHadRegistInfoReqBO to ext-enquiry-service in the body of
 * a POST. It returns the QryHadRegistInfoRspBO read from the response.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryHadRegistInfoReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryHadRegistInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The service name is resolved through Spring Cloud, not a hard-coded host. The group and version
 * match the path's leading segments.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryHadRegistInfoService")
public interface QryHadRegistInfoService {

    /**
     * Posts to the class prefix plus qryHadRegistInfo, so the path ends in
     * QryHadRegistInfoService/qryHadRegistInfo.
     */
    @PostMapping(value = "qryHadRegistInfo")
    QryHadRegistInfoRspBO qryHadRegistInfo(@RequestBody QryHadRegistInfoReqBO qryHadRegistInfoReqBO);
}
