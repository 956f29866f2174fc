/*
 * Spring Cloud Feign client for saving requirement orders through ext-enquiry-service. The
 * generated proxy POSTs the SaveRequireOrderReqBO as JSON and decodes the SaveRequireOrderRspBO
 * from the reply.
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
 * 功能描述: 需求单保存服务
 *
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.SaveRequireOrderService")
public interface SaveRequireOrderService {

    /**
     * The final route is ENQUIRY_GROUP_TEST/1.0.0/, then the qualified interface name, then
     * /saveRequireOrder. A change to any segment must also be made on the provider side.
     */
    @PostMapping(value = "saveRequireOrder")
    SaveRequireOrderRspBO saveRequireOrder(@RequestBody SaveRequireOrderReqBO reqBO);
}
