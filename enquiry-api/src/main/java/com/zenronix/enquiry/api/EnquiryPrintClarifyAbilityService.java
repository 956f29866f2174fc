/*
 * Provides a Feign proxy for one call on the enquiry service, reached under the group, version and
 * interface-name prefix. Spring supplies the implementation, so the interface carries no logic of
 * its own.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 打印询价澄清文件
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryPrintClarifyAbilityService")
public interface EnquiryPrintClarifyAbilityService {
    /**
     * Posts the print request to the prefix plus printClarify and returns the reply decoded into
     * the print response object.
     */
    @PostMapping("printClarify")
    EnquiryPrintClarifyRspBO printClarify(@RequestBody EnquiryPrintClarifyReqBO enquiryPrintClarifyReqBO);

}
