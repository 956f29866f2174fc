/*
 * Declares the single remote call for importing quotation intermediate-table items. A Feign client
 * for the enquiry service posts an ImportQuotationMidItemReqBO to the importQuotation path and
 * maps the reply into an ImportQuotationMidItemRspBO.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.ImportQuotationMidItemReqBO;
import com.zenronix.enquiry.api.bo.ImportQuotationMidItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

// 采购询价导入报价中间表明细
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.ImportQuotationMidItemAbilityService")
@FeignClient("enquiry")
public interface ImportQuotationMidItemAbilityService {
    /**
     * The path is importQuotation, not the interface name, and the caller and provider must agree
     * on this exact string.
     */
    @PostMapping("importQuotation")
    ImportQuotationMidItemRspBO importQuotation(@RequestBody ImportQuotationMidItemReqBO reqBO);
}
