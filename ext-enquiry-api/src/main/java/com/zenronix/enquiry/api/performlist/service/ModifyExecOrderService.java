/*
 * Declares a Feign client with one POST call to ext-enquiry-service that modifies an execution
 * order. The sub-path modifyExecOrder also appears in ModifyRealRightExecOrderService. The literal
 * base path, carrying this interface's full name, is what keeps the two URLs apart.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.ModifyExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.ModifyExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 修改实施单
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.ModifyExecOrderService")
public interface ModifyExecOrderService {

    // Resolves to POST ENQUIRY_GROUP/1.0.0/...ModifyExecOrderService/modifyExecOrder, with
    // ModifyExecOrderReqBO as the JSON body and ModifyExecOrderRspBO as the result.
    @PostMapping(value = "modifyExecOrder")
    ModifyExecOrderRspBO modifyExecOrder(@RequestBody ModifyExecOrderReqBO reqBO);
}
