/*
 * Declares the read call for purchase execution bills. A Feign client for the enquiry service
 * posts QueryPurchaseExecuteBillReqBO to queryPurchaseExecuteBill and returns
 * QueryPurchaseExecuteBillRspBO, the same pair that the PDF services in this package use.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteBillQueryAbilityService")
@FeignClient("enquiry")
public interface PurchaseExecuteBillQueryAbilityService {
    /**
     * The full path is the class prefix followed by queryPurchaseExecuteBill.
     */
    @PostMapping("queryPurchaseExecuteBill")
    QueryPurchaseExecuteBillRspBO queryPurchaseExecuteBill(@RequestBody QueryPurchaseExecuteBillReqBO reqBO);
}
