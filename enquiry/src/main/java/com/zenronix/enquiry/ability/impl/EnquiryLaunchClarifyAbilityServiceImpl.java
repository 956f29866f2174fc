/*
 * Exposes launching a clarification as a POST endpoint. The body is checked by valid, which throws
 * a BusinessException with the parameters-error code on the first missing item. A request that
 * passes goes to the business service's addLaunchClarify, whose response is returned unchanged.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryLaunchClarifyAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryLaunchClarifyRspBO;
import com.zenronix.enquiry.busi.api.EnquiryLaunchClarifyBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发起澄清
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryLaunchClarifyAbilityService")
public class EnquiryLaunchClarifyAbilityServiceImpl implements EnquiryLaunchClarifyAbilityService {

    @Autowired
    private EnquiryLaunchClarifyBusiService enquiryLaunchClarifyBusiService;

    /**
     * 发起澄清
     */
    @PostMapping("addLaunchClarify")
    @Override
    public EnquiryLaunchClarifyRspBO addLaunchClarify(@RequestBody EnquiryLaunchClarifyReqBO enquiryLaunchClarifyReqBO) {

        // Validation comes first, so the business service only receives requests that carry both a
        // clarification name and content.
        valid(enquiryLaunchClarifyReqBO);

        return enquiryLaunchClarifyBusiService.addLaunchClarify(enquiryLaunchClarifyReqBO);
    }

    private void valid(EnquiryLaunchClarifyReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "发起澄清入参不能为空！");
        }
        // StringUtils.isEmpty rejects both null and the empty string, but a name made only of
        // spaces passes. The checks run in order, so a request missing both name and content
        // reports only the missing name.
        if (StringUtils.isEmpty(reqBO.getClarifyName())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "发起澄清入参澄清名称不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getClarifyContent())) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "发起澄清入参澄清内容不能为空！");
        }
    }
}
