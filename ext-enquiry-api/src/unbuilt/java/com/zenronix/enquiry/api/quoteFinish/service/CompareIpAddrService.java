/*
 * Declares a Spring Cloud OpenFeign client that sends an IP address comparison request to
 * ext-enquiry-service as a JSON POST body and returns the reply as the response object.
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
 * The endpoint is this prefix followed by compareIpAddr; the group, version and fully qualified
 * interface name all belong to the URL, so each has to match what the provider maps.
 */
@TempServiceInfo(version = "1.0.0" , group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.CompareIpAddrService")
public interface CompareIpAddrService {

    /**
     * 描述：供应商报价反馈>比对ip地址服务
     *
     * @Param: [compareIpAddrReqBO]
     * @Return: com.zenronix.enquiry.api.quoteFinish.bo.CompareIpAddrRspBO
     */
    @PostMapping(value = "compareIpAddr")
    CompareIpAddrRspBO compareIpAddr(@RequestBody CompareIpAddrReqBO compareIpAddrReqBO);
}
