/*
 * Exposes the list query of purchase approval configurations as a POST endpoint. The request body
 * goes straight to the business service's qryApprovalConfigureList, and its response is returned
 * unchanged. No validation runs here, so a null or empty request reaches the business layer as
 * sent.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryQryListApprovalConfigureAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalConfigureQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalConfigureQryListRspBO;
import com.zenronix.enquiry.busi.api.EnquiryQryListApprovalConfigureBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查看审核配置信息_查看配置信息列表
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQryListApprovalConfigureAbilityService")
public class EnquiryQryListApprovalConfigureAbilityServiceImpl implements EnquiryQryListApprovalConfigureAbilityService {

    @Autowired
    private EnquiryQryListApprovalConfigureBusiService enquiryQryListApprovalConfigureBusiService;

    /**
     * 查看审核配置信息_查看配置信息列表
     */
    @PostMapping("qryListConfigure")
    @Override
    public EnquiryPurchaseApprovalConfigureQryListRspBO qryListConfigure(@RequestBody EnquiryPurchaseApprovalConfigureQryListReqBO qryListReqBO) {
        // Any exception from the business service reaches the caller. Nothing is caught or
        // translated here.
        return enquiryQryListApprovalConfigureBusiService.qryApprovalConfigureList(qryListReqBO);
    }
}
