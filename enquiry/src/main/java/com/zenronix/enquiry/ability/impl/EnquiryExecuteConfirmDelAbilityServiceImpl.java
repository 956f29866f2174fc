/*
 * Deletes an enquiry confirmation review configuration through one POST endpoint. valid rejects a
 * null request and then a null confirmId, each with a parameters-error BusinessException. The
 * checked request goes to the business service's delConfirm, whose response is returned unchanged.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteConfirmDelAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmDelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmDelRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteConfirmDelBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询价 定标   删除询价单确认配置
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteConfirmDelAbilityService")
public class EnquiryExecuteConfirmDelAbilityServiceImpl implements EnquiryExecuteConfirmDelAbilityService {

    /**
     * Carries out the deletion; the endpoint delExecuteConfirm maps to this service's delConfirm.
     */
    @Autowired
    private EnquiryExecuteConfirmDelBusiService enquiryExecuteConfirmDelBusiService;

    @Override
    @PostMapping("delExecuteConfirm")
    public EnquiryExecuteConfirmDelRspBO delExecuteConfirm(@RequestBody EnquiryExecuteConfirmDelReqBO delReqBO) {
        // Must run before delConfirm so that a delete is never issued without a configuration id.
        valid(delReqBO);
        return enquiryExecuteConfirmDelBusiService.delConfirm(delReqBO);
    }

    /**
     * The request is tested before confirmId is read, because the field access would otherwise
     * throw a NullPointerException.
     */
    private void valid(EnquiryExecuteConfirmDelReqBO reqBO){
        if(null==reqBO){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"删除确认审核配置入参不能为空！");
        }
        // Only presence is checked; any non-null confirmId, even an unknown one, reaches the
        // business service.
        if(null==reqBO.getConfirmId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"confirmId不能为空！");
        }
    }
}
