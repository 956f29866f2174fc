package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.FilterAgreementScopeReqBO;
import com.zenronix.enquiry.api.bo.FilterAgreementScopeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 过滤协议范围的服务 com.zenronix.enquiry.api.FilterAgreementScopeService
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.FilterAgreementScopeService")
@FeignClient("enquiry")
public interface FilterAgreementScopeService {

    /**
     * 功能：过滤协议范围
     */
    @PostMapping("filterScope")
    FilterAgreementScopeRspBO filterScope(@RequestBody FilterAgreementScopeReqBO reqBO);


}
