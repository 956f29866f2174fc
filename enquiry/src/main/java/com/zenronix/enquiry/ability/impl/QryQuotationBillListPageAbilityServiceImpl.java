/*
 * A single POST endpoint passes the quotation bill list request straight to
 * QryQuotationBillListPageBusiService and returns its response unchanged, with no parameter checks
 * of its own.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryQuotationBillListPageAbilityService;
import com.zenronix.enquiry.api.bo.QryQuotationBillListPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationBillListPageRspBO;
import com.zenronix.enquiry.busi.api.EnquirySystemParaService;
import com.zenronix.enquiry.busi.api.QryQuotationBillListPageBusiService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationBillListPageAbilityService")
public class QryQuotationBillListPageAbilityServiceImpl implements QryQuotationBillListPageAbilityService {

    /**
     * Business service that runs the actual paged quotation bill query.
     */
    @Autowired
    private QryQuotationBillListPageBusiService qryQuotationBillListPageBusiService;

    @Autowired
    private EnquirySystemParaService enquirySystemParaService;

    @PostMapping("qryQuotationBillListPage")
    public QryQuotationBillListPageRspBO qryQuotationBillListPage(@RequestBody QryQuotationBillListPageReqBO reqBO) {
        if (!StringUtils.isBlank(reqBO.getTabId())) {
        }
        // The response and any exception raised by the business service reach the caller
        // unchanged.
        return qryQuotationBillListPageBusiService.qryQuotationBillListPage(reqBO);
    }
}
