/*
 * Declares one remote POST call to ext-enquiry-service that sends a QryRegistInfoReqBO as JSON and
 * reads back a QryRegistInfoRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryRegistInfoReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path is the class prefix plus qryRegistInfo, giving
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistInfoService/qryRegistInfo.
 * Its group and version segments echo TempServiceInfo and must be changed together with it.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistInfoService")
public interface QryRegistInfoService {

    /**
     * 查询登记信息
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("qryRegistInfo")
    QryRegistInfoRspBO qryRegistInfo(@RequestBody QryRegistInfoReqBO reqBO);
}
