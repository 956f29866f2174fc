/*
 * Spring Cloud Feign client that fetches requirement list details from ext-enquiry-service. The
 * request BO goes out as a JSON POST body, and the reply is decoded into QryDetailCacheRspBO.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.QryDetailCacheReqBO;
import com.zenronix.enquiry.api.demandlist.bo.QryDetailCacheRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述: 需求清单查询缓存和db的接口
 *
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.QryDetailForCacheService")
public interface QryDetailForCacheService {

    /**
     * Resolves to the versioned group prefix plus the qualified interface name plus
     * qryReqDetailForCache. All of these segments must stay in step with the provider for the call
     * to reach a handler.
     */
    @PostMapping(value = "qryReqDetailForCache")
    QryDetailCacheRspBO qryReqDetailForCache(@RequestBody QryDetailCacheReqBO req);
}
