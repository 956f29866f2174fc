/*
 * Declares a Spring Cloud OpenFeign client that asks ext-enquiry-service to update a quotation's
 * margin payment amount, posting the request object as JSON and mapping the reply into the
 * response object.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.UpdateQuotationMarginPayReqBO;
import com.zenronix.enquiry.api.quote.bo.UpdateQuotationMarginPayRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The full path is this prefix plus updateQuotationMarginPay; because the package and interface
 * name are part of it, moving or renaming this type alters the endpoint that ext-enquiry-service
 * has to expose.
 */
@TempServiceInfo(version = "1.0.0" , group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.UpdateQuotationMarginPayService")
public interface UpdateQuotationMarginPayService {

    /**
     * 描述：供应商报价管理>修改报价保证金金额服务
     *
     * @Param: [updateQuotationMarginPayReqBO]
     * @Return: com.zenronix.enquiry.api.quote.bo.UpdateQuotationMarginPayRspBO
     */
    @PostMapping(value = "updateQuotationMarginPay")
    UpdateQuotationMarginPayRspBO updateQuotationMarginPay(@RequestBody UpdateQuotationMarginPayReqBO updateQuotationMarginPayReqBO);
}
