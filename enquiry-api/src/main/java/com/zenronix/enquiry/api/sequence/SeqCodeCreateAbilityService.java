/*
 * Declares a Feign client for the service registered as enquiry, with one remote call,
 * createSeqCode, that posts a CodeEnquiryReqBO in the request body and returns the
 * CodeEnquiryRspBO read from the response.
 */
package com.zenronix.enquiry.api.sequence;

import com.zenronix.enquiry.api.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.bo.CodeEnquiryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request mapping below is a literal string that repeats this group and version, so changing
 * either value here leaves the URL unchanged; edit both together.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(name = "enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.sequence.SeqCodeCreateAbilityService")
public abstract interface SeqCodeCreateAbilityService
{

    // Full path:
    // ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.sequence.SeqCodeCreateAbilityService/createSeqCode.
    @PostMapping("createSeqCode")
    public abstract CodeEnquiryRspBO createSeqCode(
            @RequestBody final CodeEnquiryReqBO reqBO);
}
