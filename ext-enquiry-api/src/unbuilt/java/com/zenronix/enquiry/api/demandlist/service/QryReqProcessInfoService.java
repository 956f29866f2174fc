/*
 * Declares a Feign client whose single call posts a QryReqProcessInfoReqBO to
 * "ext-enquiry-service" and returns a QryReqProcessInfoRspBO made from the response.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.QryReqProcessInfoReqBO;
import com.zenronix.enquiry.api.demandlist.bo.QryReqProcessInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 采购需求中心-各流程信息查询
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.QryReqProcessInfoService")
public interface QryReqProcessInfoService {
    /**
     * The request goes to this interface's prefix plus "qryReqProcessInfo". Like every client in
     * this package, it uses POST with the full BO as the body, so the query's criteria travel in
     * the body rather than in the URL.
     */
    @PostMapping("qryReqProcessInfo")
    QryReqProcessInfoRspBO qryReqProcessInfo(@RequestBody QryReqProcessInfoReqBO processInfoReqBO);
}
