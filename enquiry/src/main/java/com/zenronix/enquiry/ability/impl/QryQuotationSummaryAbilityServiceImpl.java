/*
 * A single POST endpoint forwards a quotation summary request to QryQuotationSummaryBusiService
 * and returns that service's response unchanged.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryQuotationSummaryAbilityService;
import com.zenronix.enquiry.api.bo.QryQuotationSummaryReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationSummaryRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationSummaryBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 报价单
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationSummaryAbilityService")
public class QryQuotationSummaryAbilityServiceImpl implements QryQuotationSummaryAbilityService {

    @Autowired
    private QryQuotationSummaryBusiService qryQuotationSummaryBusiService;
    /**
     * No validation happens here; the request reaches the business service exactly as received.
     */
    @PostMapping("qryQuotationSummary")
    public QryQuotationSummaryRspBO qryQuotationSummary(@RequestBody QryQuotationSummaryReqBO reqBO) {
        return qryQuotationSummaryBusiService.qryQuotationSummary(reqBO);
    }
}
