/*
 * Exposes a paged query of clarification details as a POST endpoint. The request is checked by
 * valid and then passed to the business service's qryClarifyDetails, whose response is returned
 * unchanged.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryQryClarifyDetailsByPageAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyDetailsByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyDetailsByPageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryQryClarifyDetailsByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询澄清明细
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQryClarifyDetailsByPageAbilityService")
public class EnquiryQryClarifyDetailsByPageAbilityServiceImpl implements EnquiryQryClarifyDetailsByPageAbilityService {

    @Autowired
    private EnquiryQryClarifyDetailsByPageBusiService enquiryQryClarifyDetailsByPageBusiService;

    /**
     * 查询澄清明细
     */
    @PostMapping("qryClarifyDetails")
    @Override
    public EnquiryQryClarifyDetailsByPageRspBO qryClarifyDetails(
            @RequestBody EnquiryQryClarifyDetailsByPageReqBO qryClarifyDetailsByPageReqBO){
        // A null body throws a BusinessException with the parameters-error code before the
        // business service is called.
        valid(qryClarifyDetailsByPageReqBO);
        return enquiryQryClarifyDetailsByPageBusiService.qryClarifyDetails(qryClarifyDetailsByPageReqBO);
    }

    /**
     * Unlike the sibling clarification endpoints, only the body itself is required here. No id or
     * paging field is checked, so a request with missing fields still reaches the business
     * service, which must handle them.
     */
    private void valid(EnquiryQryClarifyDetailsByPageReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "查看明细澄清入参不能为空！");
        }
    }
}
