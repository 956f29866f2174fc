/*
 * Declares the remote call that updates an execution bill's quote time on the enquiry service. It
 * posts UpdatePurchaseExecuteQuoteTimeReqBO and returns UpdatePurchaseExecuteQuoteTimeRspBO.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteQuoteTimeReqBO;
import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteQuoteTimeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

// 更新报价时间 com.zenronix.enquiry.api.PurchaseExecuteQuoteTimeUpdateAbilityService
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteQuoteTimeUpdateAbilityService")
@FeignClient("enquiry")
public interface PurchaseExecuteQuoteTimeUpdateAbilityService {
    /**
     * Resolves to
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteQuoteTimeUpdateAbilityService/updatePurchaseExecuteQuoteTime.
     * Renaming the Java method leaves the path unchanged, but editing the string changes it.
     */
    @PostMapping("updatePurchaseExecuteQuoteTime")
    UpdatePurchaseExecuteQuoteTimeRspBO updatePurchaseExecuteQuoteTime(@RequestBody UpdatePurchaseExecuteQuoteTimeReqBO reqBO);
}
