/*
 * Declares one remote POST call to ext-enquiry-service that sends a CheckIsRegistReqBO as the JSON
 * body and reads the reply into a CheckIsRegistRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.CheckIsRegistReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CheckIsRegistRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request goes to the class prefix plus checkIsRegist, that is
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.CheckIsRegistService/checkIsRegist.
 * The group and version segments repeat the values in TempServiceInfo, so both places must change
 * together.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.CheckIsRegistService")
public interface CheckIsRegistService {

    /**
     * 校验是否能登记文件
     *
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("checkIsRegist")
    CheckIsRegistRspBO checkIsRegist(@RequestBody CheckIsRegistReqBO reqBO);
}
