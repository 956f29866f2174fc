/*
 * Declares a Feign client with one POST delete call to ext-enquiry-service. It shares the sub-path
 * delExecOrder and the Java method name with DelExecOrderService but uses its own request and
 * response BO types. The base path, ending in DelRealRightExecOrderService, is what routes it
 * separately.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.DelRealRightExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.DelRealRightExecOrderRspBO;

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
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.DelRealRightExecOrderService")
public interface DelRealRightExecOrderService {

    // Posts DelRealRightExecOrderReqBO as the JSON body to the base path plus delExecOrder and
    // deserializes the reply into DelRealRightExecOrderRspBO.
    @PostMapping(value = "delExecOrder")
    DelRealRightExecOrderRspBO delExecOrder(@RequestBody DelRealRightExecOrderReqBO reqBO);
}
