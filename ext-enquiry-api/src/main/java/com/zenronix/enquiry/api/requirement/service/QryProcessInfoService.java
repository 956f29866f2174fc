package com.zenronix.enquiry.api.requirement.service;

import com.zenronix.enquiry.api.requirement.bo.QryProcessInfoReqBO;
import com.zenronix.enquiry.api.requirement.bo.QryProcessInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询所有环节接口
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud) @FeignClient("ext-enquiry-service") @RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.QryProcessInfoService")
public interface QryProcessInfoService {
    /**
     * Sends a JSON POST to ext-enquiry-service at
     * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.QryProcessInfoService/qryProcessInfo.
     * The path is a literal, so renaming this interface leaves it unchanged.
     */
    @PostMapping("qryProcessInfo")
    QryProcessInfoRspBO qryProcessInfo(@RequestBody QryProcessInfoReqBO reqBO);
}
