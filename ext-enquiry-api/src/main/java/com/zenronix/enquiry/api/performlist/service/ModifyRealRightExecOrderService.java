/*
 * Declares a Feign client for ext-enquiry-service with two POST calls. Both take
 * ModifyRealRightExecOrderReqBO and return ModifyRealRightExecOrderRspBO. Only their sub-paths
 * under the shared literal base path tell them apart, so callers choose the operation by method,
 * not by payload type.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.ModifyRealRightExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.ModifyRealRightExecOrderRspBO;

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
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.ModifyRealRightExecOrderService")
public interface ModifyRealRightExecOrderService {

    // Posts to the base path plus modifyExecOrder. That sub-path is the same as in
    // ModifyExecOrderService, but a different base path routes it.
    @PostMapping(value = "modifyExecOrder")
    ModifyRealRightExecOrderRspBO modifyExecOrder(@RequestBody ModifyRealRightExecOrderReqBO reqBO);



    // Posts the same request type to the base path plus modifyCommitRealRightExecOrder, so the
    // server is reached on a separate endpoint from the plain modify call.
    @PostMapping(value = "modifyCommitRealRightExecOrder")
    ModifyRealRightExecOrderRspBO modifyCommitRealRightExecOrder(@RequestBody ModifyRealRightExecOrderReqBO reqBO);
}
