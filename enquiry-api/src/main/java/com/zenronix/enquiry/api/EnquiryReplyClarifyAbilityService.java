/*
 * Declares the remote contract for replying to a clarification in purchase enquiry. A caller posts
 * an EnquiryReplyClarifyReqBO as the request body to the enquiry service and gets back an
 * EnquiryReplyClarifyRspBO.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryReplyClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryReplyClarifyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

// 采购询价-回复澄清
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryReplyClarifyAbilityService")
@FeignClient("enquiry")
public interface EnquiryReplyClarifyAbilityService {

    /**
     * Resolves to
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryReplyClarifyAbilityService/replyClarify
     * once the class-level mapping is prefixed.
     */
    @PostMapping("replyClarify")
    EnquiryReplyClarifyRspBO replyClarify(@RequestBody EnquiryReplyClarifyReqBO reqBO);
}
