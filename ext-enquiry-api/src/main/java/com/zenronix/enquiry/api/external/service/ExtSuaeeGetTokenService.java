/*
 * Declares a Feign client whose one method posts a token request to ext-enquiry-service and
 * returns ExtSuaeeGetTokenRspBO.
 */
package com.zenronix.enquiry.api.external.service;

import com.zenronix.enquiry.api.external.bo.ExtSuaeeGetTokenReqBO;
import com.zenronix.enquiry.api.external.bo.ExtSuaeeGetTokenRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * ENQUIRY_GROUP and 1.0.0 occur both here and in the path prefix, so they must be edited together.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.external.service.ExtSuaeeGetTokenService")
public interface ExtSuaeeGetTokenService {
    // Resolves to the class path followed by getToken.
    @PostMapping("getToken")
    ExtSuaeeGetTokenRspBO getToken(@RequestBody ExtSuaeeGetTokenReqBO reqBO);
}
