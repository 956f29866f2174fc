/*
 * Declares a Feign client for the ext-enquiry-service application whose one call posts a
 * QryPrintContentReqBO and reads back a QryPrintContentRspBO.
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
 * The group and version given here repeat the first two segments of the RequestMapping path below.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP_TEST",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.print.service.QryPrintContentService")
public interface QryPrintContentService {

    // Resolves against the class-level mapping to a POST on
    // ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.print.service.QryPrintContentService/qryPrintContent,
    // with the request object sent as the body.
    @PostMapping(value="qryPrintContent")
    QryPrintContentRspBO qryPrintContent(@RequestBody QryPrintContentReqBO printPdfTitleDefineReqBO);

}
