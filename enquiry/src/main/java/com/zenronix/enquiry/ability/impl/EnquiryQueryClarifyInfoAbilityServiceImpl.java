/*
 * Exposes a POST endpoint that looks up clarification details by clarification ID. The request is
 * first checked by valid, which rejects a null body or a null clarify ID with a parameter-error
 * BusinessException. Only then is it passed unchanged to the injected business service, whose
 * response is returned as is.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryQueryClarifyInfoAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoRspBO;
import com.zenronix.enquiry.busi.api.EnquiryQueryClarifyInfoBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 根据澄清ID，查询澄清信息
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQueryClarifyInfoAbilityService")
public class EnquiryQueryClarifyInfoAbilityServiceImpl implements EnquiryQueryClarifyInfoAbilityService {


    @Autowired
    private EnquiryQueryClarifyInfoBusiService enquiryQueryClarifyInfoBusiService;


    @PostMapping(value ="qryClarifyInfo")
    public EnquiryQryClarifyInfoRspBO qryClarifyInfo(@RequestBody EnquiryQryClarifyInfoReqBO qryClarifyInfoReqBO){
        // Validation runs first so the business service never receives a null request or a request
        // without a clarify ID.
        valid(qryClarifyInfoReqBO);
        return enquiryQueryClarifyInfoBusiService.qryClarifyInfo(qryClarifyInfoReqBO);
    }

    private void valid(EnquiryQryClarifyInfoReqBO reqBO){
        if(null == reqBO){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "查看澄清详情入参不能为空！");
        }
        // Only the ID is required; no other request field is checked at this layer.
        if(null == reqBO.getClarifyId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "澄清ID不能为空！");
        }
    }
}
