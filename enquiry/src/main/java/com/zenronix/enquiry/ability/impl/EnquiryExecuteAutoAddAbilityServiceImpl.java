/*
 * Adds an automatic-assignment record for enquiry execution through one POST endpoint. The body is
 * checked for null by valid, which throws a BusinessException with the parameters-error code.
 * Otherwise the request goes unchanged to the business service's addExecuteAuto, and its response
 * is returned as is.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteAutoAddAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoAddReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoAddRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoAddBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 增加询价执行自动分配
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoAddAbilityService")
public class EnquiryExecuteAutoAddAbilityServiceImpl implements EnquiryExecuteAutoAddAbilityService {

    /**
     * Performs the actual insert; this class adds only the null guard around it.
     */
    @Autowired
    private EnquiryExecuteAutoAddBusiService enquiryExecuteAutoAddBusiService;

    @Override
    @PostMapping("addExecuteAuto")
    public EnquiryExecuteAutoAddRspBO addExecuteAuto(@RequestBody EnquiryExecuteAutoAddReqBO executeAutoAddReqBO) {
        // Runs before delegation so that an empty request fails with a clear parameters error
        // instead of failing inside the business layer.
        valid(executeAutoAddReqBO);
        return enquiryExecuteAutoAddBusiService.addExecuteAuto(executeAutoAddReqBO);
    }

    /**
     * Checks only that the request object exists; individual fields are left for the business
     * service to validate.
     */
    private void valid(EnquiryExecuteAutoAddReqBO executeAutoAddReqBO){
        if(null==executeAutoAddReqBO){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"新增自动分配入参不能为空！");
        }
    }
}
