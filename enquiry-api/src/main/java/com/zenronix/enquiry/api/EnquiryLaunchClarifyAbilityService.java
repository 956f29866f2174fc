/*
 * Declares a Spring Cloud OpenFeign client that turns the single method below into an HTTP POST to
 * the enquiry service. The path prefix is ENQUIRY_GROUP/1.0.0 followed by the interface's fully
 * qualified name.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 发起询价澄清
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryLaunchClarifyAbilityService")
public interface EnquiryLaunchClarifyAbilityService {
    /**
     * Sends the request object as the body to the prefix plus addLaunchClarify and returns the
     * decoded response.
     */
    @PostMapping("addLaunchClarify")
    EnquiryLaunchClarifyRspBO addLaunchClarify(@RequestBody EnquiryLaunchClarifyReqBO enquiryLaunchClarifyReqBO);

}
