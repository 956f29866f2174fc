/*
 * Declares a Feign client with a single POST method that sends a standard dictionary request to
 * ext-enquiry-service and returns ExtSuaeeStandardDictionaryRspBO.
 */
package com.zenronix.enquiry.api.external.service;

import com.zenronix.enquiry.api.external.bo.ExtSuaeeStandardDictionaryReqBO;
import com.zenronix.enquiry.api.external.bo.ExtSuaeeStandardDictionaryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The target service is found by the name ext-enquiry-service, and every call's path starts with
 * the prefix below.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.external.service.ExtSuaeeStandardDictionaryService")
public interface ExtSuaeeStandardDictionaryService {

    // The request object travels as the HTTP body to the prefix followed by getStandardDictionary.
    @PostMapping("getStandardDictionary")
    ExtSuaeeStandardDictionaryRspBO getStandardDictionary(@RequestBody ExtSuaeeStandardDictionaryReqBO reqBO);
}
