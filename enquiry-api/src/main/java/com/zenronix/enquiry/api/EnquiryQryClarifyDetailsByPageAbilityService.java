/*
 * Wraps a paged detail query on the enquiry service in a Spring Cloud OpenFeign client. Each call
 * becomes an HTTP POST under ENQUIRY_GROUP/1.0.0 and the interface's fully qualified name,
 * matching the group and version in the service annotation.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryQryClarifyDetailsByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyDetailsByPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价澄清详情分页查询
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQryClarifyDetailsByPageAbilityService")
public interface EnquiryQryClarifyDetailsByPageAbilityService {
    /**
     * Posts the paging request to the prefix plus qryClarifyDetails and returns the decoded paged
     * response to the caller.
     */
    @PostMapping("qryClarifyDetails")
    EnquiryQryClarifyDetailsByPageRspBO qryClarifyDetails(@RequestBody EnquiryQryClarifyDetailsByPageReqBO enquiryQryClarifyDetailsByPageReqBO);

}
