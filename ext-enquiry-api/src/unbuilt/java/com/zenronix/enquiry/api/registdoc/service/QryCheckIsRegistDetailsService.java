/*
 * Declares a Feign client with one operation on ext-enquiry-service. It posts a
 * QryCheckIsRegistDetailsReqBO as the JSON body and returns the QryCheckIsRegistDetailsRspBO
 * decoded from the reply.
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
 * The prefix embeds this interface's fully qualified name as a literal, so the interface and the
 * path only stay in step if both are edited together.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryCheckIsRegistDetailsService")
public interface QryCheckIsRegistDetailsService {

    /**
     * The resulting path ends in QryCheckIsRegistDetailsService/qryCheckIsRegistDetails.
     */
    @PostMapping(value = "qryCheckIsRegistDetails")
    QryCheckIsRegistDetailsRspBO qryCheckIsRegistDetails(@RequestBody QryCheckIsRegistDetailsReqBO qryCheckIsRegistDetailsReqBO);
}
