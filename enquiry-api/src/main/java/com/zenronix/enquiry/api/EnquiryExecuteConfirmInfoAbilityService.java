/*
 * Wraps one detail query on the enquiry service in a Feign client, so a call on this interface
 * becomes an HTTP POST. The prefix is built from the group, the version and the fully qualified
 * interface name.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmQryInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmQryInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价执行计划（确认）
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteConfirmInfoAbilityService")
public interface EnquiryExecuteConfirmInfoAbilityService {
    /**
     * Posts the query object to the prefix plus qryConfirmInfo; the reply is decoded into the info
     * response object the caller receives.
     */
    @PostMapping("qryConfirmInfo")
    EnquiryExecuteConfirmQryInfoRspBO qryConfirmInfo(@RequestBody EnquiryExecuteConfirmQryInfoReqBO enquiryExecuteConfirmQryInfoReqBO);
}
