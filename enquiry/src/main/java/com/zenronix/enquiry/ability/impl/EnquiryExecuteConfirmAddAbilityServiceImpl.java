/*
 * Adds an enquiry confirmation review configuration through one POST endpoint. The request body
 * goes unchanged to the business service's addExecuteConfirm, and its response is returned
 * directly. No check is done in this class, so required fields must be enforced downstream.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteConfirmAddAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmAddReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmAddRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteConfirmAddBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询价 定标单  新增询价单审核配置
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteConfirmAddAbilityService")
public class EnquiryExecuteConfirmAddAbilityServiceImpl implements EnquiryExecuteConfirmAddAbilityService {

    /**
     * Performs the insert of the confirmation configuration; this controller adds no logic of its
     * own.
     */
    @Autowired
    private EnquiryExecuteConfirmAddBusiService enquiryExecuteConfirmAddBusiService;

    @Override
    @PostMapping("addExecuteConfirm")
    public EnquiryExecuteConfirmAddRspBO addExecuteConfirm(@RequestBody EnquiryExecuteConfirmAddReqBO confirmAddReqBO) {
        // No guard precedes the call, unlike the delete and query endpoints for the same
        // configuration, which require confirmId.
        return enquiryExecuteConfirmAddBusiService.addExecuteConfirm(confirmAddReqBO);
    }
}
