/*
 * Declares a Feign client with one POST query to ext-enquiry-service that fetches bid details from
 * cache. The BO types are named QryIqrDetailCache, without the For of the interface and sub-path,
 * so search by both forms when tracing usages.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryIqrDetailCacheReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryIqrDetailCacheRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 缓存获取投标信息详情
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryIqrDetailForCacheService")
public interface QryIqrDetailForCacheService {
    // Posts QryIqrDetailCacheReqBO as JSON to the base path plus qryIqrDetailForCache and
    // deserializes the reply into QryIqrDetailCacheRspBO.
    @PostMapping(value = "qryIqrDetailForCache")
    QryIqrDetailCacheRspBO qryIqrDetailForCache(@RequestBody QryIqrDetailCacheReqBO reqBO);
}
