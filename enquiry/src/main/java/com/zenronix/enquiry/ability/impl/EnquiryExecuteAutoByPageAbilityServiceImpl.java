/*
 * Returns a paged list of automatic-assignment records through one POST endpoint. The request body
 * goes unchanged to the business service's qryExecuteAutoByPage, and its response is returned
 * directly. No validation is done here, so page bounds and filters are handled downstream.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryExecuteAutoByPageAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoByPageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryExecuteAutoByPageBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoByPageAbilityService")
public class EnquiryExecuteAutoByPageAbilityServiceImpl  implements EnquiryExecuteAutoByPageAbilityService {

    /**
     * Supplies the paging query; the endpoint name qryAutoByPage maps to this service's
     * qryExecuteAutoByPage.
     */
    @Autowired
    private EnquiryExecuteAutoByPageBusiService enquiryExecuteAutoByPageBusiService;

    @Override
    @PostMapping("qryAutoByPage")
    public EnquiryExecuteAutoByPageRspBO qryAutoByPage(@RequestBody EnquiryExecuteAutoByPageReqBO byPageReqBO) {
        // Any null or incomplete request is passed on as is, because no guard runs first.
        return enquiryExecuteAutoByPageBusiService.qryExecuteAutoByPage(byPageReqBO);
    }
}
