/*
 * Provides a Spring Cloud OpenFeign proxy for one list query on the enquiry service. The URL
 * prefix joins ENQUIRY_GROUP, 1.0.0 and this interface's qualified name, and the method mapping
 * adds the final segment.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalConfigureQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalConfigureQryListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询审批配置列表
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQryListApprovalConfigureAbilityService")
public interface EnquiryQryListApprovalConfigureAbilityService {
    /**
     * Sends the list request as the POST body to the prefix plus qryListConfigure and decodes the
     * reply into the list response object.
     */
    @PostMapping("qryListConfigure")
    EnquiryPurchaseApprovalConfigureQryListRspBO qryListConfigure(@RequestBody EnquiryPurchaseApprovalConfigureQryListReqBO enquiryPurchaseApprovalConfigureQryListReqBO);

}
