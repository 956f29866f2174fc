/*
 * Declares a Feign client that asks the ext-enquiry-service instance to compare IP addresses. The
 * path prefix repeats the group, version and qualified interface name given in the service
 * annotation.
 */
package com.zenronix.enquiry.api.quoteFinish.service;

import com.zenronix.enquiry.api.quoteFinish.bo.CompareIpAddrReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.CompareIpAddrRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 比较IP地址
 */
@TempServiceInfo(group = "ENQUIRY_GROUP_TEST" ,version = "1.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.CompareIpAddrService")
public interface CompareIpAddrService {
    // The request object is sent as the POST body to the compareIpAddr path under that prefix, and
    // the reply is read back as the response object.
    @PostMapping("compareIpAddr")
    CompareIpAddrRspBO compareIpAddr(@RequestBody CompareIpAddrReqBO reqBO);
}
