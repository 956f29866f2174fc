/*
 * Declares a Feign client that posts a DelRequireOrderReqBO to the "ext-enquiry-service"
 * application and maps the remote result into a DelRequireOrderRspBO.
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
 * <p>
 * 删除采购需求中心-删除需求单
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.DelRequireOrderService")
public interface DelRequireOrderService {
    /**
     * The call goes to the prefix built from group, version and fully qualified interface name,
     * plus "delRequireOrder". The provider must expose exactly that path, or the call will not
     * reach it.
     */
    @PostMapping("delRequireOrder")
    DelRequireOrderRspBO delRequireOrder(@RequestBody DelRequireOrderReqBO requireOrderReqBO);
}
