/*
 * Spring Cloud Feign client that stores requirement detail items in ext-enquiry-service's cache.
 * Callers POST a PlanItemReqBO as JSON and receive a PlanItemRsqBO in reply.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.PlanItemReqBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanItemRsqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述: 需求详单缓存服务
 *
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.SaveDetailInCacheService")
public interface SaveDetailInCacheService {

    /**
     * Maps to the class prefix plus saveReqDetailInCache. The prefix repeats the package and
     * interface name, so this client and the provider must be renamed together.
     */
    @PostMapping(value = "saveReqDetailInCache")
    PlanItemRsqBO saveReqDetailInCache(@RequestBody PlanItemReqBO requireCart);
}
