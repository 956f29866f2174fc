/*
 * Exposes an update of an execute-confirm record as a POST endpoint. The request is first checked
 * by valid, which throws a BusinessException with the parameters-error code. Only a request that
 * passes reaches the business service's modifyConfirm, whose response is returned as is.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteConfirmModifyAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmModifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmModifyRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteConfirmModifyBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteConfirmModifyAbilityService")
public class EnquiryExecuteConfirmModifyAbilityServiceImpl implements EnquiryExecuteConfirmModifyAbilityService {

    @Autowired
    private EnquiryExecuteConfirmModifyBusiService confirmModifyBusiService;

    @PostMapping("updateExecuteConfirm")
    @Override
    public EnquiryExecuteConfirmModifyRspBO updateExecuteConfirm(@RequestBody EnquiryExecuteConfirmModifyReqBO modifyReqBO) {
        // This must run before modifyConfirm. A null body or a missing confirmId stops the call
        // here, so the business layer never sees a request without the record's id.
        valid(modifyReqBO);
        return confirmModifyBusiService.modifyConfirm(modifyReqBO);
    }

    /**
     * Checks presence only: the body must not be null and confirmId must be set. No other field is
     * checked.
     */
    private void valid(EnquiryExecuteConfirmModifyReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "修改确认审核配置入参不能为空！");
        }
        if (null == reqBO.getConfirmId()) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "confirmId不能为空！");
        }
    }
}
