/*
 * Declares one remote delete operation through a Spring Cloud OpenFeign client for the enquiry
 * service. The interface-level mapping supplies the shared prefix, and the method mapping adds the
 * last path segment.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmDelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmDelRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 删除询价执行计划(确认)
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteConfirmDelAbilityService")
public interface EnquiryExecuteConfirmDelAbilityService {
    /**
     * Sends the delete request as the POST body to the prefix plus delExecuteConfirm and returns
     * the decoded delete response.
     */
    @PostMapping("delExecuteConfirm")
    EnquiryExecuteConfirmDelRspBO delExecuteConfirm(@RequestBody EnquiryExecuteConfirmDelReqBO enquiryExecuteConfirmDelReqBO);

}
