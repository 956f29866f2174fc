/*
 * Feign client for the ext-enquiry-service application. Requests go to a path built from the
 * group, the version and the full interface name, so caller and service must agree on that exact
 * string.
 */
package com.zenronix.enquiry.api.statistic.service;

import com.zenronix.enquiry.api.statistic.bo.QryToDoReqBO;
import com.zenronix.enquiry.api.statistic.bo.QryToDoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 待办任务数量查询服务（按按钮编码集合）
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.statistic.service.QryToDoService")
public interface QryToDoService {

    /**
     * Resolves to POST ENQUIRY_GROUP/1.0.0/<interface name>/countToDoList, with the request sent
     * as a JSON body.
     */
    @PostMapping("countToDoList")
    QryToDoRspBO countToDoList(@RequestBody QryToDoReqBO reqBO);
}
