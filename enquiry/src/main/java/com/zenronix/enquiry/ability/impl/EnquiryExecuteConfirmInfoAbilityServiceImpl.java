/*
 * Fetches one enquiry confirmation review configuration through one POST endpoint. valid requires
 * a non-null request and a non-null confirmId and throws a parameters-error BusinessException
 * otherwise. The request then goes unchanged to the business service's qryConfirmInfo, and its
 * response is returned directly. confirmId is the key that identifies the single configuration
 * returned.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteConfirmInfoAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmQryInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmQryInfoRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteConfirmInfoBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  询价 定标 查询询价单审核信息
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteConfirmInfoAbilityService")
public class EnquiryExecuteConfirmInfoAbilityServiceImpl implements EnquiryExecuteConfirmInfoAbilityService {

    /**
     * Reads the configuration; this controller only guards the lookup key.
     */
    @Autowired
    private EnquiryExecuteConfirmInfoBusiService enquiryExecuteConfirmInfoBusiService;

    @Override
    @PostMapping("qryConfirmInfo")
    public EnquiryExecuteConfirmQryInfoRspBO qryConfirmInfo(@RequestBody EnquiryExecuteConfirmQryInfoReqBO qryInfoReqBO) {
        // Validation precedes the lookup so that a query without confirmId fails with a parameters
        // error instead of reaching the business layer.
        valid(qryInfoReqBO);
        return enquiryExecuteConfirmInfoBusiService.qryConfirmInfo(qryInfoReqBO);
    }

    /**
     * Checks run in order, request before field, so a null body gives the intended message rather
     * than a NullPointerException.
     */
    private void valid(EnquiryExecuteConfirmQryInfoReqBO reqBO){
        if(null==reqBO){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"查询确认审核配置入参不能为空！");
        }
        // Uses the same key and message as the delete endpoint's check, so both calls refuse a
        // request without confirmId.
        if(null==reqBO.getConfirmId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"confirmId不能为空！");
        }
    }
}
