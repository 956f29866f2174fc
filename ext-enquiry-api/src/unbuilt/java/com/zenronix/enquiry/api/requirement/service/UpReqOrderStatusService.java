/*
 * Feign client for the requirement-order status change endpoint of ext-enquiry-service. It pairs
 * with UpReqOrderStatusAtomService, using the same RequireOrderStatusReqBO and
 * RequireOrderStatusRspBO types but a separate URL.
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
 * @description: 修改需求单状态Service接口
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.requirement.service.UpReqOrderStatusService")
public interface UpReqOrderStatusService {
    /**
     * Serializes reqBO into the body of a POST to the updateReqOrderStatus segment and returns the
     * decoded RequireOrderStatusRspBO. The interface adds no checks of its own before the request
     * is sent.
     */
    @PostMapping("updateReqOrderStatus")
    RequireOrderStatusRspBO updateReqOrderStatus(@RequestBody RequireOrderStatusReqBO reqBO);
}
