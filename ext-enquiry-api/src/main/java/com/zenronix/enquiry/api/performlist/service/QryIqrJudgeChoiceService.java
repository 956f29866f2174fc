/*
 * Declares a Feign client with one POST query to ext-enquiry-service that checks whether a
 * commercial evaluation is needed. The answer comes back inside QryIqrJudgeChoiceRspBO rather than
 * as a bare boolean.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryIqrJudgeChoiceReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryIqrJudgeChoiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 判断是否需要商务评议
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryIqrJudgeChoiceService")
public interface QryIqrJudgeChoiceService {
    // Resolves to POST ENQUIRY_GROUP/1.0.0/...QryIqrJudgeChoiceService/qryIqrJudgeChoice, with
    // QryIqrJudgeChoiceReqBO serialized as the JSON body.
    @PostMapping(value = "qryIqrJudgeChoice")
    QryIqrJudgeChoiceRspBO qryIqrJudgeChoice(@RequestBody QryIqrJudgeChoiceReqBO reqBO);
}
