/*
 * Feign client interface that calls the ext-enquiry-service over HTTP to update inquiry detail
 * lines in the cache.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.UpdateIqrDetailReqBO;
import com.zenronix.enquiry.api.performlist.bo.UpdateIqrDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The same group and version literals also form the RequestMapping prefix below, so the two are
 * kept in step by hand.
 */
@TempServiceInfo(
        group = "ENQUIRY_GROUP",
        version = "1.0.0",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP" + "/" + "1.0.0" + "/com.zenronix.enquiry.api.performlist.service.UpdateIqrDetailInCacheService")
public interface UpdateIqrDetailInCacheService {
    // Sent as a POST to ENQUIRY_GROUP/1.0.0/<fully qualified interface
    // name>/updateIqrDetailInCache, with reqBO serialized as the request body.
    @PostMapping("updateIqrDetailInCache")
    UpdateIqrDetailRspBO updateIqrDetailInCache(@RequestBody UpdateIqrDetailReqBO reqBO);
}
