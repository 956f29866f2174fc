/*
 * Client side of the requirement-order detail lookup in ext-enquiry-service. Callers receive a
 * Spring-generated OpenFeign proxy that turns the one method into an HTTP POST, with its path
 * built from the group, the version and the interface name.
 */
package com.zenronix.enquiry.api.requirement.service;

import com.zenronix.enquiry.api.requirement.bo.RequireOrderDetailReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询需求单详情Service接口
 */
@TempServiceInfo(
        version       = "1.0.0",
        group         = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.requirement.service.QryRequireOrderDetailService")
public interface QryRequireOrderDetailService {
    /**
     * Posts reqBO to the path ending in qryRequireOrderDetail. Unlike the other query types here,
     * the request and response types use the RequireOrderDetail prefix rather than a Qry prefix.
     */
    @PostMapping("qryRequireOrderDetail")
    RequireOrderDetailRspBO  qryRequireOrderDetail(@RequestBody RequireOrderDetailReqBO reqBO);
}
