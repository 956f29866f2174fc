/*
 * Updates an automatic-assignment record through one POST endpoint. valid requires a non-null
 * request and a non-null autoId and throws a parameters-error BusinessException otherwise. The
 * request is then passed unchanged to the business service's modifyAutoAndItem, whose response is
 * returned directly. No other field is checked in this class.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteAutoItemModifyAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoUpdateReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoUpdateRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoItemModifyBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询价单 修改执行自动分配信息
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoItemModifyAbilityService")
public class EnquiryExecuteAutoItemModifyAbilityServiceImpl implements EnquiryExecuteAutoItemModifyAbilityService{

    /**
     * Applies the update; the endpoint modifyAuto maps to this service's modifyAutoAndItem.
     */
    @Autowired
    private EnquiryExecuteAutoItemModifyBusiService enquiryExecuteAutoItemModifyBusiService;

    @Override
    @PostMapping("modifyAuto")
    public EnquiryExecuteAutoUpdateRspBO modifyAuto(@RequestBody EnquiryExecuteAutoUpdateReqBO updateReqBO) {
        // Validation precedes the update so an update without a target id is refused before any
        // data is touched.
        valid(updateReqBO);
        return enquiryExecuteAutoItemModifyBusiService.modifyAutoAndItem(updateReqBO);
    }

    /**
     * Ordered checks: the request is tested for null before autoId is read, avoiding a
     * NullPointerException in place of the intended message.
     */
    private void valid(EnquiryExecuteAutoUpdateReqBO reqBO){
        if(null==reqBO){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"修改自动分配入参不能为空！");
        }
        // Only autoId is required; any other fields left null are passed on for the business
        // service to handle.
        if(reqBO.getAutoId()==null){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"修改自动分配ID不能为空！");
        }
    }
}
