/*
 * Declares a Feign client for creating a document through ext-enquiry-service. The method posts a
 * CreateRegistDocReqBO as the body and returns the reply as a CreateRegistDocRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.CreateRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CreateRegistDocRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here match the first two segments of the path prefix below.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.CreateRegistDocService")
public interface CreateRegistDocService {

    /**
     * The endpoint segment is registDocCreate, taken from the method's own name rather than the
     * interface's. The full path therefore ends in CreateRegistDocService/registDocCreate.
     */
    @PostMapping(value = "registDocCreate")
    CreateRegistDocRspBO registDocCreate(@RequestBody CreateRegistDocReqBO createRegistDocReqBO);
}
