/*
 * Exposes two POST endpoints that move quoting on to the next round and process revoked quote
 * info. Each passes its request straight to the one injected business service and returns that
 * service's response, with no checks at this layer.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.SetNextRoundQuoteAbilityService;
import com.zenronix.enquiry.api.bo.PurchaseQuoteInfoDealRevokeReqBO;
import com.zenronix.enquiry.api.bo.PurchaseQuoteInfoDealRevokeRspBO;
import com.zenronix.enquiry.api.bo.SetNextRoundQuoteReqBO;
import com.zenronix.enquiry.api.bo.SetNextRoundQuoteRspBO;
import com.zenronix.enquiry.busi.api.SetNextRoundQuoteBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 单据报价程序自动流转服务
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.SetNextRoundQuoteAbilityService")
public class SetNextRoundQuoteAbilityServiceImpl  implements SetNextRoundQuoteAbilityService {

    /**
     * All work for both endpoints happens in this service.
     */
    @Autowired
    private SetNextRoundQuoteBusiService setNextRoundQuoteBusiService;

    @PostMapping(value = "nextRound")
    @Override
    public SetNextRoundQuoteRspBO nextRound(@RequestBody SetNextRoundQuoteReqBO reqBO) {
        // No field is checked here, so any request body reaches the service as received.
        return setNextRoundQuoteBusiService.nextRound(reqBO);
    }

    @PostMapping(value = "dealRevokeQuoteInfo")
    @Override
    public PurchaseQuoteInfoDealRevokeRspBO dealRevokeQuoteInfo(@RequestBody PurchaseQuoteInfoDealRevokeReqBO reqBO) {
        // Revocation uses its own request and response types but goes to the same service as
        // nextRound.
        return setNextRoundQuoteBusiService.dealRevokeQuoteInfo(reqBO);
    }
}
