/*
 * Exposes a POST endpoint for replying to a clarification. The request passes through valid, which
 * throws a parameter-error BusinessException when the body is null or the clarification content is
 * missing. It is then handed unchanged to the injected business service, whose response is
 * returned directly.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryReplyClarifyAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryReplyClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryReplyClarifyRspBO;
import com.zenronix.enquiry.busi.api.EnquiryReplyClarifyBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 回复澄清
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryReplyClarifyAbilityService")
public class EnquiryReplyClarifyAbilityServiceImpl implements EnquiryReplyClarifyAbilityService {

    @Autowired
    private EnquiryReplyClarifyBusiService enquiryReplyClarifyBusiService;

    @PostMapping(value ="replyClarify")
    public EnquiryReplyClarifyRspBO replyClarify(@RequestBody EnquiryReplyClarifyReqBO replyClarifyReqBO){
        // Runs before delegation so an empty reply never reaches the business layer.
        valid(replyClarifyReqBO);
        return enquiryReplyClarifyBusiService.replyClarify(replyClarifyReqBO);
    }

    private void valid(EnquiryReplyClarifyReqBO reqBO){
        if(null == reqBO){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "回复澄清入参不能为空！");
        }
        // StringUtils.isEmpty treats both null and "" as empty, but a whitespace-only value such
        // as " " passes. The clarify ID is not checked here.
        if(StringUtils.isEmpty(reqBO.getClarifyContent())){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "回复澄清入参澄清内容不能为空！");
        }
    }
}
