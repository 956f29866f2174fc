/*
 * Spring Cloud Feign client for deleting requirement orders in ext-enquiry-service. Spring
 * generates the proxy, which serializes the request BO to JSON, POSTs it and deserializes the
 * DelRequireOrderRspBO reply.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.DelRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.DelRequireOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述: 需求单删除服务
 *
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.DelRequireOrderService")
public interface DelRequireOrderService {

    /**
     * The resolved path is ENQUIRY_GROUP_TEST/1.0.0/ plus the fully qualified interface name plus
     * /delRequireOrder. Changing the group, version or path here requires the same change on the
     * provider.
     */
    @PostMapping(value = "delRequireOrder")
    DelRequireOrderRspBO delRequireOrder(@RequestBody DelRequireOrderReqBO reqBo);
}
