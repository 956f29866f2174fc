/*
 * Declares a Feign client for ext-enquiry-service with one call that queries the requirement order
 * list.
 */
package com.zenronix.enquiry.api.requirement.service;

import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderReqBO;
import com.zenronix.enquiry.api.requirement.bo.QryRequireOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询列表接口
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud) @FeignClient("ext-enquiry-service") @RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.QryRequireOrderInfoService")
public interface QryRequireOrderInfoService {
    /**
     * The remote path ends in qryRequireOrder, taken from the annotation and not from the
     * interface name. The query bean is sent as the JSON body of a POST and the reply is decoded
     * into QryRequireOrderRspBO.
     */
    @PostMapping("qryRequireOrder")
    QryRequireOrderRspBO qryRequireOrder(@RequestBody QryRequireOrderReqBO reqBO);
}
