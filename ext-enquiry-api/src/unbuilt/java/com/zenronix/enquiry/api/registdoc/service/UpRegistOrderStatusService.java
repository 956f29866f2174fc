/*
 * Declares a Feign client whose only method posts an UpRegistOrderStatusReqBO to
 * ext-enquiry-service and returns the UpRegistOrderStatusRspBO decoded from the response body.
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
 * The service is addressed by name rather than by host. The group and version here repeat at the
 * start of the path prefix.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistOrderStatusService")
public interface UpRegistOrderStatusService {
    /**
     * The call goes to a path ending in UpRegistOrderStatusService/upRegistOrderStatus.
     */
    @PostMapping(value = "upRegistOrderStatus")
    UpRegistOrderStatusRspBO upRegistOrderStatus(@RequestBody UpRegistOrderStatusReqBO upRegistOrderStatusReqBO);
}
