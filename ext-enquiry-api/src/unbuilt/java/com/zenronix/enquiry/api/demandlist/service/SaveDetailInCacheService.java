/*
 * Declares a Feign client with one POST call that sends a PlanItemReqBO to "ext-enquiry-service"
 * and maps the reply into a PlanItemRsqBO.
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
 * <p>
 * 采购需求中心-将新的需求单明细数据保存到缓存中
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.SaveDetailInCacheService")
public interface SaveDetailInCacheService {
    /**
     * The path "saveReqDetailInCache" is appended to this interface's prefix. The parameter and
     * return types are the PlanItem BOs, so their fields define what crosses the wire.
     */
    @PostMapping("saveReqDetailInCache")
    PlanItemRsqBO saveReqDetailInCache(@RequestBody PlanItemReqBO planItemReqBO);
}
