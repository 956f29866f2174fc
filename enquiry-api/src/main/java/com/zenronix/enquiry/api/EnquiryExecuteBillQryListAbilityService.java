/*
 * Declares a Feign client bound to the enquiry service, whose generated proxy turns the single
 * method below into an HTTP POST. The URL prefix joins ENQUIRY_GROUP, 1.0.0 and this interface's
 * fully qualified name.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteBillQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteBillQryListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取用户自建询价计划列表(询价单)
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteBillQryListAbilityService")
public interface EnquiryExecuteBillQryListAbilityService {
    /**
     * Sends the query object as the POST body to the prefix plus qryListExecuteBillByOwn and maps
     * the reply onto the list response type.
     */
    @PostMapping("qryListExecuteBillByOwn")
    EnquiryExecuteBillQryListRspBO qryListExecuteBillByOwn(@RequestBody EnquiryExecuteBillQryListReqBO enquiryExecuteBillQryListReqBO);
}
