/*
 * Declares a Spring Cloud OpenFeign client for the "ext-enquiry-service" application, whose one
 * method sends an ApproveRequireOrderReqBO as the POST request body and turns the reply into an
 * ApproveRequireOrderRspBO.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.ApproveRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.ApproveRequireOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 采购需求审批
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.ApproveRequireOrderService")
public interface ApproveRequireOrderService {
    /**
     * The request URL is the type-level prefix plus "requireOrderApprove". The group, version and
     * fully qualified interface name in that prefix must match the serving side, so moving or
     * renaming this interface changes the route.
     */
    @PostMapping("requireOrderApprove")
    ApproveRequireOrderRspBO requireOrderApprove(@RequestBody ApproveRequireOrderReqBO requireOrderReqBO);
}
