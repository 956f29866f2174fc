/*
 * Declares a Feign client that sends an UpRegistDetailReqBO to ext-enquiry-service in a POST body
 * and returns the UpRegistDetailRspBO read from the reply.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.UpRegistDetailReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpRegistDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Spring Cloud resolves the named service at call time. The group and version match the first two
 * path segments.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistDetailService")
public interface UpRegistDetailService {
    /**
     * The full request path ends in UpRegistDetailService/upRegistDetail.
     */
    @PostMapping(value = "upRegistDetail")
    UpRegistDetailRspBO upRegistDetail(@RequestBody UpRegistDetailReqBO upRegistDetailReqBO);
}
