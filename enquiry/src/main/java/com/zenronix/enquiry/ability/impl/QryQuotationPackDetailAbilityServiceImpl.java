/*
 * Guards the quotation pack detail lookup behind a POST endpoint that needs both identifiers
 * before QryQuotationPackDetailBusiService is called. The endpoint keeps no state of its own, and
 * the injected busi service does all the lookup work.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryQuotationPackDeatilAbilityService;
import com.zenronix.enquiry.api.bo.QryQuotationPackDetailReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackDetailRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationPackDetailBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Checks pack and quote ids, then returns the busi service's pack detail response unchanged.
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationPackDeatilAbilityService")

public class QryQuotationPackDetailAbilityServiceImpl implements QryQuotationPackDeatilAbilityService {

    /**
     * This is the only collaborator, and it is reached only after both id checks pass.
     */
    @Autowired
    private QryQuotationPackDetailBusiService qryQuotationPackDetailBusiService;

    /**
     * The class mapping path uses the interface name QryQuotationPackDeatilAbilityService, so
     * callers address this endpoint under that spelling.
     */
    @PostMapping("qryQuotationPackDetail")
    public QryQuotationPackDetailRspBO qryQuotationPackDetail(@RequestBody QryQuotationPackDetailReqBO reqBO) {
        // packId is checked before quoteId, so a request missing both reports only packId. Both
        // throw BusinessException "7777".
        if (reqBO.getPackId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "packId不能为空!");
        }
        if (reqBO.getQuoteId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "quoteId不能为空!");
        }

        // This line is reached only with both ids non-null, and anything the busi service throws
        // passes straight through.
        return qryQuotationPackDetailBusiService.qryQuotationPackDetail(reqBO);
    }
}
