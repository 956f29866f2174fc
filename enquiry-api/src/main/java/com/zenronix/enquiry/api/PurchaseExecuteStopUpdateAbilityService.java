package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteStopReqBO;
import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteStopRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

// 更新执行单终止信息 com.zenronix.enquiry.api.PurchaseExecuteStopUpdateAbilityService
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteStopUpdateAbilityService")
@FeignClient("enquiry")
public interface PurchaseExecuteStopUpdateAbilityService {
    /**
     * The relative path joins the class prefix to give
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteStopUpdateAbilityService/updatePurchaseExecuteStop.
     * Caller and provider must both use this same interface.
     */
    @PostMapping("updatePurchaseExecuteStop")
    UpdatePurchaseExecuteStopRspBO updatePurchaseExecuteStop(@RequestBody UpdatePurchaseExecuteStopReqBO reqBO);
}
