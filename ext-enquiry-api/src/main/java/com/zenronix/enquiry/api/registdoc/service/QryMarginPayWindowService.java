/*
 * Declares one remote POST call to ext-enquiry-service that sends a QryMarginPayWindowReqBO as the
 * body and decodes a QryMarginPayWindowRspBO from the reply.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryMarginPayWindowReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginPayWindowRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls land on
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginPayWindowService/qryMarginPayWindow,
 * built from the class prefix and the method path. No fallback is declared, so a failed call is
 * thrown to the caller as an exception.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginPayWindowService")
public interface QryMarginPayWindowService {

    /**
     * 查询保证金缴纳窗口
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("qryMarginPayWindow")
    QryMarginPayWindowRspBO qryMarginPayWindow(@RequestBody QryMarginPayWindowReqBO reqBO);
}
