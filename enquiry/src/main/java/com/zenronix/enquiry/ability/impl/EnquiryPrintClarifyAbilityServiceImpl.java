/*
 * Exposes printing of a clarification as a POST endpoint. The request is checked by valid and then
 * passed to the PDF print business service's printClarify, whose response is returned unchanged. A
 * failed check throws a BusinessException with the parameters-error code before any printing
 * starts.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryPrintClarifyAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyRspBO;
import com.zenronix.enquiry.busi.api.EnquiryPdfPrintBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 打印澄清
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryPrintClarifyAbilityService")
public class EnquiryPrintClarifyAbilityServiceImpl implements EnquiryPrintClarifyAbilityService {

    @Autowired
    EnquiryPdfPrintBusiService enquiryPdfPrintBusiService;

    /*打印澄清*/
    @PostMapping("printClarify")
    @Override
    public EnquiryPrintClarifyRspBO printClarify(@RequestBody EnquiryPrintClarifyReqBO printClarifyReqBO) {
        // The order matters: validation must pass before the print service is called, so a print
        // is never attempted without a clarification id.
        valid(printClarifyReqBO);
        return enquiryPdfPrintBusiService.printClarify(printClarifyReqBO);
    }

    /**
     * Requires a non-null body and a clarifyId. Nothing else in the request is checked here, so
     * other fields reach the print service as sent.
     */
    private void valid(EnquiryPrintClarifyReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "打印澄清入参不能为空！");
        }
        if (null == reqBO.getClarifyId()) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "澄清id不能为空！");
        }
    }
}
