/*
 * Gives callers a Feign proxy with one list query against the enquiry service. Every request goes
 * over HTTP POST to a path built from the group, the version and the interface name, matching the
 * values in the service annotation above the interface.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemQryListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价执行计划(询价单中条目)
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoItemQryListAbilityService")
public interface EnquiryExecuteAutoItemQryListAbilityService {
    /**
     * Serializes the query object into the request body, posts it to the prefix plus
     * qryExecuteItemList, and returns the decoded list response.
     */
    @PostMapping("qryExecuteItemList")
    EnquiryExecuteAutoItemQryListRspBO qryExecuteItemList(@RequestBody EnquiryExecuteAutoItemQryListReqBO enquiryExecuteAutoItemQryListReqBO);
}
