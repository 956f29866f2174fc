/*
 * Declares a Spring Cloud OpenFeign client that asks ext-enquiry-service for a supplier list keyed
 * by an item id, sending the request object as JSON and returning the decoded response.
 */
package com.zenronix.enquiry.api.quoteFinish.service;

import com.zenronix.enquiry.api.quoteFinish.bo.QrySupListByItemIdReqBO;
import com.zenronix.enquiry.api.quoteFinish.bo.QrySupListByItemIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path is this prefix plus qrySupListByItemId, giving
 * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.QrySupListByItemIdService/qrySupListByItemId;
 * the provider has to expose exactly that path for the call to resolve.
 */
@TempServiceInfo(version = "1.0.0" , group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quoteFinish.service.QrySupListByItemIdService")
public interface QrySupListByItemIdService {

    /**
     * 描述：供应商报价反馈>选择供应商名录查询服务
     *
     * @Param: [qrySupListByItemIdReqBO]
     * @Return: com.zenronix.enquiry.api.quoteFinish.bo.QrySupListByItemIdRspBO
     */
    @PostMapping(value = "qrySupListByItemId")
    QrySupListByItemIdRspBO qrySupListByItemId(@RequestBody QrySupListByItemIdReqBO qrySupListByItemIdReqBO);
}
