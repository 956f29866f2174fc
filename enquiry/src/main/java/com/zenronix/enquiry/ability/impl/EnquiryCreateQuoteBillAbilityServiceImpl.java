/*
 * Exposes one POST endpoint that creates a quote bill by forwarding the request body to
 * EnquiryCreateQuoteBillBusiService and returning its response unchanged, with no checks of its
 * own.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryCreateQuoteBillAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryCreateQuoteBillReqBO;
import com.zenronix.enquiry.api.bo.EnquiryCreateQuoteBillRspBO;
import com.zenronix.enquiry.busi.api.EnquiryCreateQuoteBillBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryCreateQuoteBillAbilityService")
public class EnquiryCreateQuoteBillAbilityServiceImpl implements EnquiryCreateQuoteBillAbilityService {

    @Autowired
    private EnquiryCreateQuoteBillBusiService enquiryCreateQuoteBillBusiService;

    /**
     * The request is not inspected here, so any missing field reaches the business service as
     * null.
     */
    @PostMapping("createQuoteBill")
    public EnquiryCreateQuoteBillRspBO createQuoteBill(@RequestBody EnquiryCreateQuoteBillReqBO reqBO) {
        return enquiryCreateQuoteBillBusiService.createQuoteBill(reqBO);
    }

}
