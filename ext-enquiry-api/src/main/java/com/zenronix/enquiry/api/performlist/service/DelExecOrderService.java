/*
 * Declares a Feign client with one POST delete call to ext-enquiry-service. Its sub-path,
 * delExecOrder, is also used by DelRealRightExecOrderService. The two URLs stay distinct only
 * because each literal base path carries its own interface name.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.DelExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.DelExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 删除实施单
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.DelExecOrderService")
public interface DelExecOrderService {

    // Sends DelExecOrderReqBO as JSON to ENQUIRY_GROUP/1.0.0/...DelExecOrderService/delExecOrder
    // and maps the reply onto DelExecOrderRspBO.
    @PostMapping(value = "delExecOrder")
    DelExecOrderRspBO delExecOrder(@RequestBody DelExecOrderReqBO reqBO);
}
