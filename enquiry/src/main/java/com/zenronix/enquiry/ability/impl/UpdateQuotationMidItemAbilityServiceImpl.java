/*
 * Exposes one POST endpoint that updates a quotation mid item by passing the request straight to
 * the injected business service and returning its response.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.UpdateQuotationMidItemAbilityService;
import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemReqBO;
import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemRspBO;
import com.zenronix.enquiry.busi.api.UpdateQuotationMidItemBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The mapping path pairs the group prefix with the interface name, matching the other services in
 * this package.
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.UpdateQuotationMidItemAbilityService")
public class UpdateQuotationMidItemAbilityServiceImpl implements UpdateQuotationMidItemAbilityService {

    @Autowired
    private UpdateQuotationMidItemBusiService updateQuotationMidItemBusiService;
    @PostMapping(value = "updateQuotationMidItem")
    @Override
    public UpdateQuotationMidItemRspBO updateQuotationMidItem(@RequestBody UpdateQuotationMidItemReqBO reqBO) {
        // Nothing in the request is checked at this layer, so any validation rests with the
        // service.
        return updateQuotationMidItemBusiService.updateQuotationMidItem(reqBO);
    }
}
