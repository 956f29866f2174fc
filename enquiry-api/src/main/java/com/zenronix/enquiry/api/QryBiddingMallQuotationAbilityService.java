/*
 * Declares the bidding-mall quotation query on the enquiry service as a Feign client. Its one POST
 * method carries QryBiddingMallQuotationReqBO in the body and returns
 * QryBiddingMallQuotationRspBO.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryBiddingMallQuotationReqBO;
import com.zenronix.enquiry.api.bo.QryBiddingMallQuotationRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

// 查询竞价商城 com.zenronix.enquiry.api.QryBiddingMallQuotationAbilityService
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryBiddingMallQuotationAbilityService")
@FeignClient("enquiry")
public interface QryBiddingMallQuotationAbilityService {

    /**
     * The path segment qryBiddingMallQuotation is appended to the class-level mapping, so both
     * must match what the provider serves.
     */
    @PostMapping("qryBiddingMallQuotation")
    QryBiddingMallQuotationRspBO qryBiddingMallQuotation(@RequestBody QryBiddingMallQuotationReqBO reqBO);
}
