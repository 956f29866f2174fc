/*
 * Declares a Feign client that posts a SaveRequireOrderReqBO to the "ext-enquiry-service"
 * application and returns the SaveRequireOrderRspBO produced from the reply.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.SaveRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.SaveRequireOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 保存采购需求中心-保存需求单
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.SaveRequireOrderService")
public interface SaveRequireOrderService {
    /**
     * The request URL is the group, version and fully qualified interface prefix plus
     * "saveRequireOrder". The provider must bind the same path and body type for the call to
     * succeed.
     */
    @PostMapping("saveRequireOrder")
    SaveRequireOrderRspBO saveRequireOrder(@RequestBody SaveRequireOrderReqBO requireOrderReqBO);
}
