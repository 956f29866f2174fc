/*
 * Feign client with one call that asks the enquiry service to generate a supplier quote bill. It
 * posts the request BO to a path built from the group, the version and the interface name.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryCreateQuoteBillReqBO;
import com.zenronix.enquiry.api.bo.EnquiryCreateQuoteBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 生成供应商报价单
 * 1.0.0
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryCreateQuoteBillAbilityService")
public interface EnquiryCreateQuoteBillAbilityService {

    /**
     * The request BO travels as the body of a POST to createQuoteBill, and the service's reply is
     * mapped into EnquiryCreateQuoteBillRspBO.
     */
    @PostMapping("createQuoteBill")
    EnquiryCreateQuoteBillRspBO createQuoteBill(@RequestBody EnquiryCreateQuoteBillReqBO reqBO);
}
