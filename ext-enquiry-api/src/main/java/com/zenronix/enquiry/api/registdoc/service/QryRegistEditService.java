package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryRegistEditReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistEditRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * This is a remote call over Spring Cloud, as invokeTypes declares. The path is the prefix plus
 * qryRegistEdit, giving
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistEditService/qryRegistEdit.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistEditService")
public interface QryRegistEditService {

    /**
     * 登记信息编辑历史
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("qryRegistEdit")
    QryRegistEditRspBO qryRegistEdit(@RequestBody QryRegistEditReqBO reqBO);
}
