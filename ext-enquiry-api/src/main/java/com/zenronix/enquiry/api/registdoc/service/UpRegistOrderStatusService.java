/*
 * Declares one remote POST call to ext-enquiry-service that serializes an UpRegistOrderStatusReqBO
 * as the body and decodes an UpRegistOrderStatusRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.UpRegistOrderStatusReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpRegistOrderStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign resolves ext-enquiry-service by name and posts to
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistOrderStatusService/upRegistOrderStatus.
 * With no fallback declared, an HTTP error or an unreachable service surfaces to the caller as an
 * exception.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistOrderStatusService")
public interface UpRegistOrderStatusService {

    /**
     * 更新登记订单状态
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("upRegistOrderStatus")
    UpRegistOrderStatusRspBO upRegistOrderStatus(@RequestBody UpRegistOrderStatusReqBO reqBO);
}
