/*
 * Declares a Feign client with a single POST call to ext-enquiry-service that submits an execution
 * order for approval. The group ENQUIRY_GROUP and version 1.0.0 appear both in the service
 * annotation and in the literal base path, so a version change means editing both places.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.CommitRealRightExecOrderReqBO;
import com.zenronix.enquiry.api.performlist.bo.CommitRealRightExecOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 不同询价方式提交实施单到审批
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.CommitRealRightExecOrderService")
public interface CommitRealRightExecOrderService {

    // The full path ends in CommitRealRightExecOrderService/submit; the request BO travels as the
    // JSON body and the reply becomes CommitRealRightExecOrderRspBO.
    @PostMapping(value = "submit")
    CommitRealRightExecOrderRspBO submit(@RequestBody CommitRealRightExecOrderReqBO reqBO);
}
