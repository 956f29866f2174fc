/*
 * Declares one remote POST call to ext-enquiry-service that sends a QryHadRegistInfoReqBO as the
 * JSON body and reads the result into a QryHadRegistInfoRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryHadRegistInfoReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryHadRegistInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The URL is the class prefix plus qryHadRegistInfo, that is
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryHadRegistInfoService/qryHadRegistInfo.
 * The group and version in that prefix match TempServiceInfo and must be kept in step with it.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryHadRegistInfoService")
public interface QryHadRegistInfoService {

    /**
     * 非登记状态查询登记信息
     *
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("qryHadRegistInfo")
    QryHadRegistInfoRspBO qryHadRegistInfo(@RequestBody QryHadRegistInfoReqBO reqBO);
}
