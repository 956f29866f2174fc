/*
 * Feign client for the notice registration query. Spring Cloud OpenFeign builds a proxy that calls
 * the service registered as ext-enquiry-service and puts the RequestMapping value in front of each
 * method path; that value repeats the group and version from TempServiceInfo.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryNoticeRegistReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryNoticeRegistRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 公告报名信息查询服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.QryNoticeRegistService")
public interface QryNoticeRegistService {

    /**
     * POSTs reqBO as the request body to
     * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.performlist.service.QryNoticeRegistService/qryNoticeRegistInfo
     * and returns one page of PurchaseNoticeBO.
     */
    @PostMapping("qryNoticeRegistInfo")
    QryNoticeRegistRspBO qryNoticeRegistInfo(@RequestBody QryNoticeRegistReqBO reqBO);
}
