/*
 * Declares a Feign client for ext-enquiry-service that updates the status of a requirement order.
 */
package com.zenronix.enquiry.api.requirement.service;

import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 更新需求单状态
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud) @FeignClient("ext-enquiry-service") @RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusService")
public interface UpReqOrderStatusService {
    /**
     * Sends RequireOrderStatusReqBO as the JSON body of a POST to updateReqOrderStatus and decodes
     * the reply into RequireOrderStatusRspBO. When fastjson writes the body, planId and operId
     * travel as JSON strings.
     */
    @PostMapping("updateReqOrderStatus")
    RequireOrderStatusRspBO updateReqOrderStatus(@RequestBody RequireOrderStatusReqBO reqBO);
}
