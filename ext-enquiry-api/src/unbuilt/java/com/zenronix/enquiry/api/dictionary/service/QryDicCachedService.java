/*
 * Declares a Spring Cloud Feign client through which callers reach the ext-enquiry-service's
 * dictionary cache to look up entries and to refresh the cache. Each method posts a
 * QryDicCachedReqBO as the request body and gets back a QryDicCachedRspBO.
 */
package com.zenronix.enquiry.api.dictionary.service;

import com.zenronix.enquiry.api.dictionary.bo.QryDicCachedReqBO;
import com.zenronix.enquiry.api.dictionary.bo.QryDicCachedRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP",invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP" + "/" + "1.0.0" + "/"+"com.zenronix.enquiry.api.dictionary.service.QryDicCachedService")
@FeignClient(value = "ext-enquiry-service")
public interface QryDicCachedService {

    @PostMapping("getDicCodeName")
    public QryDicCachedRspBO getDicCodeName(@RequestBody QryDicCachedReqBO qryDicCachedReqBO);

    @PostMapping("listDicByTypeCode")
    public QryDicCachedRspBO listDicByTypeCode(@RequestBody QryDicCachedReqBO qryDicCachedReqBO);

    @PostMapping("listDicByTypeCodeAndParent")
    public QryDicCachedRspBO listDicByTypeCodeAndParent(@RequestBody QryDicCachedReqBO qryDicCachedReqBO);

    @PostMapping("refreshDicCached")
    public QryDicCachedRspBO refreshDicCached(@RequestBody QryDicCachedReqBO qryDicCachedReqBO);

    @PostMapping("getAllDicCachedList")
    public QryDicCachedRspBO getAllDicCachedList(@RequestBody QryDicCachedReqBO qryDicCachedReqBO);
}
