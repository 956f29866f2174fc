/*
 * Feign client that sends a change to the approval configuration to the enquiry service. Its
 * single call reuses the purchase-approval exception update request and response BOs rather than
 * types of its own.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionUpdateReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPurchaseApprovalExceptionUpdateRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 
 * 修改审批配置
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryApprovalConfigureModifyAbilityService")
public interface EnquiryApprovalConfigureModifyAbilityService {

    /**
     * Sends the whole request BO as the body of a POST to modifyApprovalConfigure, under this
     * interface's path prefix.
     */
    @PostMapping("modifyApprovalConfigure")
    EnquiryPurchaseApprovalExceptionUpdateRspBO modifyApprovalConfigure(@RequestBody EnquiryPurchaseApprovalExceptionUpdateReqBO reqBO);
}
