/*
 * Declares one remote POST call to ext-enquiry-service that serializes a CreateRegistDocReqBO as
 * the body and maps the reply onto a CreateRegistDocRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.CreateRegistDocReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CreateRegistDocRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path joins the class prefix with registDocCreate, giving
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.CreateRegistDocService/registDocCreate.
 * The method path differs from the interface name's stem, so renaming the method alone leaves the
 * URL unchanged.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.CreateRegistDocService")
public interface CreateRegistDocService {

    /**
     * 登记文件创建
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("registDocCreate")
    CreateRegistDocRspBO registDocCreate(@RequestBody CreateRegistDocReqBO reqBO);
}
