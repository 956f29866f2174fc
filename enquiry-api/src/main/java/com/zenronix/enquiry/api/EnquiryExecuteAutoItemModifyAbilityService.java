/*
 * Exposes one remote call through a Feign proxy for the enquiry service, with the group, version
 * and interface name forming the URL prefix. The prefix is a string literal, so renaming or moving
 * this interface leaves the URL unchanged, while editing the literal changes the address that gets
 * called.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoUpdateReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoUpdateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价执行计划(单)
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoItemModifyAbilityService")
public interface EnquiryExecuteAutoItemModifyAbilityService {
    /**
     * Posts the update request to the prefix plus modifyAuto; the reply body is decoded into the
     * update response object and returned to the caller.
     */
    @PostMapping("modifyAuto")
    EnquiryExecuteAutoUpdateRspBO modifyAuto(@RequestBody EnquiryExecuteAutoUpdateReqBO enquiryExecuteAutoUpdateReqBO);

}
