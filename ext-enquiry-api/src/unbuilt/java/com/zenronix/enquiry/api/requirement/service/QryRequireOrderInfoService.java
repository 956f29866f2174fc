/*
 * Feign client for fetching a requirement order's information from ext-enquiry-service. The path
 * embeds the interface's fully qualified name as a literal string, so renaming or moving the
 * interface leaves the URL unchanged unless that string is edited too.
 */
package com.zenronix.enquiry.api.requirement.service;

import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderReqBO;
import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询需求单信息Service接口
 */
@TempServiceInfo(
        version       = "1.0.0",
        group         = "ENQUIRY_GROUP",
        invokeTypes   = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.requirement.service.QryRequireOrderInfoService")
public interface QryRequireOrderInfoService {
    /**
     * Only the segment qryRequireOrder goes into the URL, appended to the class-level path. reqBO
     * is serialized as the POST body, and the reply is decoded into QryRequireOrderRspBO.
     */
    @PostMapping("qryRequireOrder")
    QryRequireOrderRspBO qryRequireOrder(@RequestBody QryRequireOrderReqBO reqBO);
}
