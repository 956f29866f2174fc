/*
 * Declares a Spring Cloud OpenFeign client for the ext-enquiry-service application that queries
 * the plan departments of a requirement order. Spring builds the implementation at runtime, so
 * callers only inject this interface. Each call becomes one HTTP POST to the service resolved by
 * that name.
 */
package com.zenronix.enquiry.api.requirement.service;

import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderPlanDepartListReqBO;
import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderPlanDepartListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询需求单计划部门列表Service接口
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.requirement.service.QryRequireOrderPlanDepartListService")
public interface QryRequireOrderPlanDepartListService {
    @PostMapping("qryPlanDepartList")
    QryRequireOrderPlanDepartListRspBO qryPlanDepartList(@RequestBody QryRequireOrderPlanDepartListReqBO reqBo);
}
