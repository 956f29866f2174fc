/*
 * Declares a Spring Cloud OpenFeign client for the service registered as enquiry, so Spring builds
 * the implementation and callers only inject this interface. The class-level path repeats the
 * group and version from the service annotation plus the fully qualified interface name, and each
 * method path is appended to it.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCancelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCancelRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价执行计划(询价单中条目)
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoItemCancelAbilityService")
public interface EnquiryExecuteAutoItemCancelAbilityService {
    /**
     * Sends the request object as the POST body to
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoItemCancelAbilityService/cancelRelation
     * and decodes the reply into the response object.
     */
    @PostMapping("cancelRelation")
    EnquiryExecuteAutoItemCancelRspBO cancelRelation(@RequestBody EnquiryExecuteAutoItemCancelReqBO enquiryExecuteAutoItemCancelReqBO);

}
