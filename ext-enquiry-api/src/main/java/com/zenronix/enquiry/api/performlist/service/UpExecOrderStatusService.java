/*
 * Declares a Feign client for ext-enquiry-service that updates an execution order's status, using
 * the same request and response types as UpExecOrderStatusAtomService.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 执行单修改服务
 */
@TempServiceInfo(group = "ENQUIRY_GROUP_TEST",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/" + "com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusService")
public interface UpExecOrderStatusService {

    /**
     * Sends the request BO as the POST body to the prefix path plus updateExecOrderStatus, and
     * reads the reply into ExecOrderStatusRspBO.
     */
    @PostMapping("updateExecOrderStatus")
    ExecOrderStatusRspBO updateExecOrderStatus(@RequestBody ExecOrderStatusReqBO reqBO);


}
