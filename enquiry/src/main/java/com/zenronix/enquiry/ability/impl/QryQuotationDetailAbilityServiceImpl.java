/*
 * Exposes a Spring REST endpoint that guards a single quotation detail lookup and hands the
 * request to QryQuotationDetailBusiService. The controller keeps no state beyond that injected
 * bean and does no mapping of its own.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryQuotationDetailAbilityService;
import com.zenronix.enquiry.api.bo.QryQuotationDetailReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationDetailRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationDetailBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Checks that a quote id is present, then returns the busi service's detail response unchanged.
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationDetailAbilityService")
public class QryQuotationDetailAbilityServiceImpl implements QryQuotationDetailAbilityService {

    /**
     * The endpoint reaches this bean only after the null check, so the busi service can rely on
     * quoteId being set.
     */
    @Autowired
    private QryQuotationDetailBusiService qryQuotationDetailBusiService;

    /**
     * A missing quoteId throws BusinessException "7777" before the busi service is called.
     */
    @PostMapping("qryQuotationDetail")
    public QryQuotationDetailRspBO qryQuotationDetail(@RequestBody QryQuotationDetailReqBO reqBO) {
        if (reqBO.getQuoteId() == null) {
            // This case returns no QryQuotationDetailRspBO at all. The parameter error is reported
            // only by the thrown exception with RSP_CODE_PARAMETERS_ERROR.
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "quoteId 不能为空!");
        }
        return qryQuotationDetailBusiService.qryQuotationDetail(reqBO);
    }
}
