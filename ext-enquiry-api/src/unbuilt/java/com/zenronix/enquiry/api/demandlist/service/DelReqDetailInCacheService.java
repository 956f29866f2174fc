/*
 * Declares a Feign client whose one call sends a DelPlanItemReqBO to "ext-enquiry-service" and
 * returns a DelPlanItemRspBO; this client holds no cache or state, only the remote route.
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
 * <p>
 * 从缓存中删除需求明细数据
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.DelReqDetailInCacheService")
public interface DelReqDetailInCacheService {
    /**
     * The route is this interface's prefix followed by "delReqDetailInCache". The request and
     * response types are the DelPlanItem BOs, not types named after this interface, so renaming
     * those BOs touches this signature.
     */
    @PostMapping("delReqDetailInCache")
    DelPlanItemRspBO delReqDetailInCache(@RequestBody DelPlanItemReqBO delDemandDetailReqBO);
}
