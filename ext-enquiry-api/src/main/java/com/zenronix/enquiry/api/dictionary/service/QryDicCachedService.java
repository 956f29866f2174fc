/*
 * Exposes dictionary lookups to other services as a Spring Cloud OpenFeign client. Each method
 * POSTs a QryDicCachedReqBO as the request body and gets back a QryDicCachedRspBO. Calls go to the
 * service registered as ext-enquiry-service, under a path built from the group, version and full
 * interface name.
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

/**
 * The group and version here match the first two segments of the request path below, so a change
 * to either must be made in both places.
 */
@TempServiceInfo(version="1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dictionary.service.QryDicCachedService")
public interface QryDicCachedService {

    @PostMapping(value = "getDicCodeName")
    QryDicCachedRspBO getDicCodeName(@RequestBody QryDicCachedReqBO qryDicCachedReqBO);

    @PostMapping(value = "listDicByTypeCode")
    QryDicCachedRspBO listDicByTypeCode(@RequestBody QryDicCachedReqBO qryDicCachedReqBO);

    @PostMapping(value = "listDicByTypeCodeAndParent")
    QryDicCachedRspBO listDicByTypeCodeAndParent(@RequestBody QryDicCachedReqBO qryDicCachedReqBO);

    @PostMapping(value = "refreshDicCached")
    QryDicCachedRspBO refreshDicCached(@RequestBody QryDicCachedReqBO qryDicCachedReqBO);

    // The path is getAllDicCachedList, which differs from the name getAllDicList used in the atom
    // service.
    @PostMapping(value = "getAllDicCachedList")
    QryDicCachedRspBO getAllDicCachedList(@RequestBody QryDicCachedReqBO qryDicCachedReqBO);
}
