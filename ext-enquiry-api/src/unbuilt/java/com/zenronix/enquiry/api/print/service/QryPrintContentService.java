/*
 * Feign client for the print content query. Calling qryPrintContent sends the request object as a
 * JSON POST body to the service registered as ext-enquiry-service. The JSON reply is read back
 * into the response object, so both request and response must serialize the same way on each side.
 */
package com.zenronix.enquiry.api.print.service;

import com.zenronix.enquiry.api.print.bo.QryPrintContentReqBO;
import com.zenronix.enquiry.api.print.bo.QryPrintContentRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class-level path is prefixed to the method path, so each call posts to
 * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.print.service.QryPrintContentService/qryPrintContent.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.print.service.QryPrintContentService")
public interface QryPrintContentService {

    /**
     * 功能描述：查询打印单内容
     */
    @PostMapping("qryPrintContent")
    QryPrintContentRspBO qryPrintContent(@RequestBody QryPrintContentReqBO qryPrintContentReqBO);
}
