/*
 * Declares a Spring Cloud OpenFeign client for the ext-enquiry-service service: callers get this
 * interface injected, and each call becomes an HTTP POST that sends the request object as the JSON
 * body and maps the reply back into the response object.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.QryReqProcessInfoReqBO;
import com.zenronix.enquiry.api.demandlist.bo.QryReqProcessInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述: 采购需求管理-采需看板和未报价待议价待定标明细情况
 *
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.QryReqProcessInfoService")
public interface QryReqProcessInfoService {

    /**
     * Posts to the class-level group/version/interface prefix followed by qryReqProcessInfo, so
     * renaming this method's path or the interface breaks the call unless the server's mapping
     * changes too.
     */
    @PostMapping(value = "qryReqProcessInfo")
    QryReqProcessInfoRspBO qryReqProcessInfo(@RequestBody QryReqProcessInfoReqBO processInfoReqBO);

}
