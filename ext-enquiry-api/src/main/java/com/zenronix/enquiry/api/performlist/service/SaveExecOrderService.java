/*
 * Feign client for saving an inquiry execution order. OpenFeign sends each call to the service
 * named ext-enquiry-service, under a path prefix whose group and version segments match
 * TempServiceInfo.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.SaveExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.SaveExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价执行单保存服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.SaveExecOrderService")
public interface SaveExecOrderService {

    /**
     * The call goes to
     * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.SaveExecOrderService/saveExecOrder,
     * with reqBO serialised into the body; the response holds the inquiry ID, code and name.
     */
    @PostMapping("saveExecOrder")
    SaveExecOrderRspBO saveExecOrder(@RequestBody SaveExecOrderReqBO reqBO);
}
