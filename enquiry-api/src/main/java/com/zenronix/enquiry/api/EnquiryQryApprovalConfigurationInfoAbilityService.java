/*
 * Declares a Feign client for one paged query on the enquiry service. Its URL prefix uses the
 * literal name EnquiryQryApprovalConfigurationInfoAbilityService, so the request goes to that
 * exact path regardless of the request and response type names.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryQryApprovalConfigureInfoByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryApprovalConfigureInfoByPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/***
 * 查询审批配置
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQryApprovalConfigurationInfoAbilityService")
public interface EnquiryQryApprovalConfigurationInfoAbilityService {
    /**
     * Serializes the paging request into the POST body, sends it to the prefix plus
     * qryConfigureByPage, and decodes the reply into the paged response type.
     */
    @PostMapping("qryConfigureByPage")
    EnquiryQryApprovalConfigureInfoByPageRspBO qryConfigureByPage(@RequestBody EnquiryQryApprovalConfigureInfoByPageReqBO enquiryQryApprovalConfigureInfoByPageReqBO);

}
