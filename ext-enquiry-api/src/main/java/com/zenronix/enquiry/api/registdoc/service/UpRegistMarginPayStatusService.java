/*
 * Declares one remote POST call to ext-enquiry-service that sends an UpRegistMarginPayStatusReqBO
 * as JSON and reads an UpRegistMarginPayStatusRspBO from the reply.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.UpRegistMarginPayStatusReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpRegistMarginPayStatusRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The URL joins the class prefix with upRegistMarginPayStatus, giving
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistMarginPayStatusService/upRegistMarginPayStatus.
 * Its group and version segments repeat TempServiceInfo, so both must be updated together.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistMarginPayStatusService")
public interface UpRegistMarginPayStatusService {

    /**
     * 更新登记保证金缴纳状态
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("upRegistMarginPayStatus")
    UpRegistMarginPayStatusRspBO upRegistMarginPayStatus(@RequestBody UpRegistMarginPayStatusReqBO reqBO);
}
