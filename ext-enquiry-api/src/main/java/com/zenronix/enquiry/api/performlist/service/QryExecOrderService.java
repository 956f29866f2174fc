/*
 * Declares a Feign client with one POST query to ext-enquiry-service for execution order details.
 * The final path segment is qryExecOrderInfo rather than the interface stem, so the URL cannot be
 * derived from the interface name alone.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询实施单信息
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryExecOrderService")
public interface QryExecOrderService {
    // Posts QryExecOrderReqBO as JSON to the base path plus qryExecOrderInfo and maps the reply
    // onto QryExecOrderRspBO.
    @PostMapping(value = "qryExecOrderInfo")
    QryExecOrderRspBO qryExecOrderInfo(@RequestBody QryExecOrderReqBO qryExecOrderReqBO);
}
