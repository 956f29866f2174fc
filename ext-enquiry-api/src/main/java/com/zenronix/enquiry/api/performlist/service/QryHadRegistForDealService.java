/*
 * Declares a Feign client with one POST query to ext-enquiry-service. It fetches the business data
 * a domain can process, selected by business type or purchase method. The criteria go in the JSON
 * body under a fixed base path that carries the interface's full name.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryHadRegistForDealReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryHadRegistForDealRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 根据业务类型/采购方式获取业务域可处理的业务数据 简化入参
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryHadRegistForDealService")
public interface QryHadRegistForDealService {
    // Resolves to POST ENQUIRY_GROUP/1.0.0/...QryHadRegistForDealService/qryHadRegistForDeal and
    // deserializes the reply into QryHadRegistForDealRspBO.
    @PostMapping(value = "qryHadRegistForDeal")
    QryHadRegistForDealRspBO qryHadRegistForDeal(@RequestBody QryHadRegistForDealReqBO reqBO);
}
