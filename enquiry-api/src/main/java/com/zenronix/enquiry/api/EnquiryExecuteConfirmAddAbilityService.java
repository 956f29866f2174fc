/*
 * Provides a Feign proxy for one create call on the enquiry service; Spring builds the
 * implementation at startup. Requests go to ENQUIRY_GROUP/1.0.0 followed by the interface name and
 * then the method path.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmAddReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmAddRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 新建询价执行计划(确认)
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteConfirmAddAbilityService")
public interface EnquiryExecuteConfirmAddAbilityService {
    /**
     * Posts the add request to the prefix plus addExecuteConfirm and returns the response decoded
     * from the reply body.
     */
    @PostMapping("addExecuteConfirm")
    EnquiryExecuteConfirmAddRspBO addExecuteConfirm(@RequestBody EnquiryExecuteConfirmAddReqBO enquiryExecuteConfirmAddReqBO);

}
