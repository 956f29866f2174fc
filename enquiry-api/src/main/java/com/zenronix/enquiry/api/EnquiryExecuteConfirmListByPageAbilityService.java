/*
 * Declares a Feign client for a paged list query on the enquiry service, with Spring generating
 * the proxy that performs the HTTP call. The URL combines ENQUIRY_GROUP/1.0.0, this interface's
 * qualified name and the method path.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmListByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmListByPageRspBO;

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
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteConfirmListByPageAbilityService")
public interface EnquiryExecuteConfirmListByPageAbilityService {
    /**
     * Sends the paging request as the POST body to the prefix plus qryConfirmListByPage and
     * returns the decoded paged response.
     */
    @PostMapping("qryConfirmListByPage")
    EnquiryExecuteConfirmListByPageRspBO qryConfirmListByPage(@RequestBody EnquiryExecuteConfirmListByPageReqBO enquiryExecuteConfirmListByPageReqBO);
}
