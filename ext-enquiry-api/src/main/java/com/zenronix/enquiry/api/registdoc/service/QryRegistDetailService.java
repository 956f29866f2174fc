/*
 * Declares one remote POST call to ext-enquiry-service that sends a QryRegistDetailReqBO as the
 * JSON body and maps the reply onto a QryRegistDetailRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryRegistDetailReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign looks up ext-enquiry-service by name and posts to
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistDetailService/qryRegistDetail.
 * Because no fallback is given, a transport or HTTP failure surfaces as an exception.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistDetailService")
public interface QryRegistDetailService {

    /**
     * 查询登记文件
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("qryRegistDetail")
    QryRegistDetailRspBO qryRegistDetail(@RequestBody QryRegistDetailReqBO reqBO);
}
