/*
 * Spring Cloud Feign client for removing plan items from ext-enquiry-service's cached requirement
 * list. It takes a DelPlanItemReqBO and returns a DelPlanItemRspBO, both carried as JSON over HTTP
 * POST.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.DelPlanItemReqBO;
import com.zenronix.enquiry.api.demandlist.bo.DelPlanItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述: 需求清单缓存中删除的接口
 *
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.DelReqDetailInCacheService")
public interface DelReqDetailInCacheService {

    /**
     * Posts to the prefix plus delReqDetailInCache. The route repeats the package and interface
     * name, so moving either one breaks the link to the service unless the provider moves too.
     */
    @PostMapping(value = "delReqDetailInCache")
    DelPlanItemRspBO delReqDetailInCache(@RequestBody DelPlanItemReqBO reqBO);
}
