/*
 * Exposes one update call on the enquiry service through a generated Feign proxy. Its class-level
 * mapping joins the group, the version and the interface name, which must match the path the
 * enquiry service serves for the call to reach it.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmModifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmModifyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 修改询价执行计划(询价单)
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteConfirmModifyAbilityService")
public interface EnquiryExecuteConfirmModifyAbilityService {
    /**
     * Posts the modify request to the prefix plus updateExecuteConfirm and decodes the reply into
     * the modify response object.
     */
    @PostMapping("updateExecuteConfirm")
    EnquiryExecuteConfirmModifyRspBO updateExecuteConfirm(@RequestBody EnquiryExecuteConfirmModifyReqBO enquiryExecuteConfirmModifyReqBO);

}
