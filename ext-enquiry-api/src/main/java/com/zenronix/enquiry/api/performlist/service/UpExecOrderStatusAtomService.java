/*
 * Declares a Feign client for the ext-enquiry-service application that changes an execution
 * order's status through a single POST call.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusReqBO;
import com.zenronix.enquiry.api.performlist.bo.ExecOrderStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 执行单状态修改原子服务
 */
@TempServiceInfo(group = "ENQUIRY_GROUP_TEST",version = "1.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/" + "com.zenronix.enquiry.api.performlist.service.UpExecOrderStatusAtomService")
public interface UpExecOrderStatusAtomService {

    /**
     * The full path is the RequestMapping prefix (group, version and this interface's qualified
     * name) followed by execOrderStatusUpAtom, so moving or renaming the interface changes the
     * URL.
     */
    @PostMapping("execOrderStatusUpAtom")
    ExecOrderStatusRspBO execOrderStatusUpAtom(@RequestBody ExecOrderStatusReqBO reqBO);


}
