/*
 * A single POST endpoint forwards a quotation pack history request to
 * QryQuotationPackHistoryBusiService and returns that service's response without checks or
 * changes.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryQuotationPackHistoryAbilityService;
import com.zenronix.enquiry.api.bo.QryQuotationPackHistoryReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackHistoryRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationPackHistoryBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 报价单分包信息历史
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationPackHistoryAbilityService")
public class QryQuotationPackHistoryAbilityServiceImpl implements QryQuotationPackHistoryAbilityService {

    @Autowired
    private QryQuotationPackHistoryBusiService qryQuotationPackHistoryBusiService;

    @PostMapping("qryQuotationPackHistory")
    public QryQuotationPackHistoryRspBO qryQuotationPackHistory(@RequestBody QryQuotationPackHistoryReqBO reqBO){
        // No fields are validated here; any rules on the request apply only in the business
        // service.
        return qryQuotationPackHistoryBusiService.qryQuotationPackHistory(reqBO);
    }
}
