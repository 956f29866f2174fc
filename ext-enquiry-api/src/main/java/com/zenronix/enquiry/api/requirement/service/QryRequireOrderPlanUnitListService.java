/*
 * Feign client interface for the ext-enquiry-service application that fetches the plan units of a
 * requirement order. Spring generates the proxy, so callers inject it and each method call is sent
 * as one HTTP POST.
 */
package com.zenronix.enquiry.api.requirement.service;

import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderPlanUnitListReqBO;
import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderPlanUnitListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询需求单计划单位列表Service接口
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.requirement.service.QryRequireOrderPlanUnitListService")
public interface QryRequireOrderPlanUnitListService {
    @PostMapping("qryPlanUnitList")
    QryRequireOrderPlanUnitListRspBO qryPlanUnitList(@RequestBody QryRequireOrderPlanUnitListReqBO reqBO);
}
