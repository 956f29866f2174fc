/*
 * Declares the Feign client that asks ext-enquiry-service for a document number. It posts a
 * CodeEnquiryReqBO as the JSON body and reads the reply back as a CodeEnquiryRspBO.
 */
package com.zenronix.enquiry.api.sequence.service;

import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path repeats ENQUIRY_GROUP_TEST and 1.0.0 from this annotation as literal text, so
 * changing either value here means changing the path too.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.sequence.service.SeqCodeCreateService")
public interface SeqCodeCreateService {

    @PostMapping(value = "getSeqCode")
    CodeEnquiryRspBO getSeqCode(@RequestBody CodeEnquiryReqBO reqBO);

}
