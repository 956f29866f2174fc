/*
 * Declares a Spring Cloud OpenFeign client that saves a plan order by posting a request object to
 * the ext-enquiry-service service and returning its response object.
 */
package com.zenronix.enquiry.api.plan.service;

import com.zenronix.enquiry.api.plan.bo.BmSavePlanOrderReqBO;
import com.zenronix.enquiry.api.plan.bo.BmSavePlanOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@FeignClient(value = "ext-enquiry-service")
@TempServiceInfo(group = "ENQUIRY_GROUP",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.plan.service.BmSavePlanOrderService")
public interface BmSavePlanOrderService {
    /**
     * The route is the interface-level path (group, version and interface name) followed by
     * savePlanOrder, so changing any part changes the endpoint called.
     */
    @PostMapping("savePlanOrder")
    BmSavePlanOrderRspBO savePlanOrder(@RequestBody BmSavePlanOrderReqBO req) throws Exception;
}
