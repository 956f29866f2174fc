/*
 * Declares a Feign client for "ext-enquiry-service" that posts a QryDetailCacheReqBO and returns
 * the QryDetailCacheRspBO made from the reply, so even this query is sent as a POST body rather
 * than as URL parameters.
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
 * <p>
 * 采购单缓存-查询需求单明细缓存
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.QryDetailForCacheService")
public interface QryDetailForCacheService {
    /**
     * The method path "qryReqDetailForCache" differs from the interface name, so the final URL
     * ends in that string, not in the interface's own name.
     */
    @PostMapping("qryReqDetailForCache")
    QryDetailCacheRspBO qryReqDetailForCache(@RequestBody QryDetailCacheReqBO demandCacheReqBO);
}
