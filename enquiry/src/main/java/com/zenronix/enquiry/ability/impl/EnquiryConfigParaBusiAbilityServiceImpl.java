/*
 * Forwards two POST endpoints to EnquiryConfigParaBusiService, one reading and one updating the
 * exception price setting. Both use the same request and response types, and nothing is validated
 * or transformed here.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryConfigParaAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryConfigParaReqBO;
import com.zenronix.enquiry.api.bo.EnquiryConfigParaRspBO;
import com.zenronix.enquiry.busi.api.EnquiryConfigParaBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryConfigParaAbilityService")
public class EnquiryConfigParaBusiAbilityServiceImpl implements EnquiryConfigParaAbilityService {

    @Autowired
    private EnquiryConfigParaBusiService enquiryConfigParaBusiService;

    @PostMapping("queryExceptPrice")
    public EnquiryConfigParaRspBO queryExceptPrice(@RequestBody EnquiryConfigParaReqBO reqBO) {
        return enquiryConfigParaBusiService.queryExceptPrice(reqBO);
    }

    /**
     * The body goes through unchanged, so the same EnquiryConfigParaReqBO shape serves both the
     * read and the update.
     */
    @PostMapping("updateExceptPrice")
    public EnquiryConfigParaRspBO updateExceptPrice(@RequestBody EnquiryConfigParaReqBO reqBO) {
        return enquiryConfigParaBusiService.updateExceptPrice(reqBO);
    }
}
