/*
 * Declares an OpenFeign client whose proxy forwards the update-timing check to ext-enquiry-service
 * as an HTTP POST. The mapping prefix repeats the group ENQUIRY_GROUP and version 1.0.0 of the
 * service annotation as plain text, so the two must be changed together.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.CheckUpdateQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.CheckUpdateQuotationBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 修改时机校验 接口
 *
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.CheckUpdateQuotationBillService")
public interface CheckUpdateQuotationBillService {

    /**
     * Serializes the request as the POST body to the prefix plus /checkUpdateQuotationBill, and
     * decodes the returned body into the response BO.
     */
    @PostMapping("checkUpdateQuotationBill")
    CheckUpdateQuotationBillRspBO checkUpdateQuotationBill(@RequestBody CheckUpdateQuotationBillReqBO checkUpdateQuotationBillReqBO);
}
