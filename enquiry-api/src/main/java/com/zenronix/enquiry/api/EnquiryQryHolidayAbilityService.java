/*
 * Declares a Feign client with two queries on the enquiry service that share one request type and
 * one response type. The two differ only in their last path segment under the common group,
 * version and interface-name prefix, so the server tells them apart by path alone.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryQryHolidayListAbilityReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryHolidayListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 节假日及工作日查询
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQryHolidayAbilityService")
public interface EnquiryQryHolidayAbilityService {
    /**
     * Posts the query object to the prefix plus qryHolidayList and returns the decoded list
     * response.
     */
    @PostMapping("qryHolidayList")
    EnquiryQryHolidayListAbilityRspBO qryHolidayList(@RequestBody EnquiryQryHolidayListAbilityReqBO enquiryQryHolidayListAbilityReqBO);

    /**
     * Uses the same request and response types as the call above but posts to the prefix plus
     * qryWorkDay, so changing either type affects both endpoints.
     */
    @PostMapping("qryWorkDay")
    EnquiryQryHolidayListAbilityRspBO qryWorkDay(@RequestBody EnquiryQryHolidayListAbilityReqBO enquiryQryHolidayListAbilityReqBO);

}
