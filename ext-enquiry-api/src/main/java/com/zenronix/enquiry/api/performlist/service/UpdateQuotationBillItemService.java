/*
 * Declares a Feign client for ext-enquiry-service that modifies quotation bill items through one
 * POST endpoint.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillItemReqBO;
import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 报价单明细修改服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/" + "com.zenronix.enquiry.api.performlist.service.UpdateQuotationBillItemService")
public interface  UpdateQuotationBillItemService {

    /**
     * Resolves to ENQUIRY_GROUP_TEST/1.0.0/, then this interface's qualified name, then
     * upQuotationBillItem. The group and version in this path repeat the values in the
     * TempServiceInfo annotation.
     */
    @PostMapping("upQuotationBillItem")
    UpdateQuotationBillItemRspBO upQuotationBillItem(@RequestBody UpdateQuotationBillItemReqBO reqBO);
}
