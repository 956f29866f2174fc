/*
 * Exposes two POST endpoints that obtain generated numbers: getRedisNo for quotation bills and
 * getDealNoticeRedisNo for deal notices. Both pass the request body unchanged and unvalidated to
 * the same injected business service and return its response directly, so any checks or failures
 * come from that service.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.GetQuotationBillRedisNoAbilityService;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoRspBO;
import com.zenronix.enquiry.api.bo.GetQuotationBillRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetQuotationBillRedisNoRspBO;
import com.zenronix.enquiry.busi.api.GetQuotationBillRedisNoBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName: GetQuotationBillRedisNoAbilityServiceImpl
 * @Description: 获取询价生成唯一标识
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.GetQuotationBillRedisNoAbilityService")
public class GetQuotationBillRedisNoAbilityServiceImpl implements GetQuotationBillRedisNoAbilityService {

    /**
     * A single business service backs both endpoints, so a change to it affects quotation and deal
     * notice numbering together.
     */
    @Autowired
    private GetQuotationBillRedisNoBusiService getQuotationBillRedisNoBusiService;

    @PostMapping("getRedisNo")
    @Override
    public GetQuotationBillRedisNoRspBO getRedisNo(@RequestBody GetQuotationBillRedisNoReqBO reqBO){
        return getQuotationBillRedisNoBusiService.getRedisNo(reqBO);
    }

    @PostMapping("getDealNoticeRedisNo")
    @Override
    public GetDealNoticeRedisNoRspBO getDealNoticeRedisNo(@RequestBody GetDealNoticeRedisNoReqBO reqBO) {
        // Uses the deal-notice request and response types, not the quotation ones.
        return getQuotationBillRedisNoBusiService.getDealNoticeRedisNo(reqBO);
    }
}
