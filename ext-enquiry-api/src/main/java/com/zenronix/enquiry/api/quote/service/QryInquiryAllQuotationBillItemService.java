/*
 * Feign client that fetches, from ext-enquiry-service, the bid item details gathered under one
 * inquiry. The caller's thread blocks until the remote POST returns or fails, because the method
 * returns the response BO directly rather than a future.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询某询单下采集竞价明细接口
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryInquiryAllQuotationBillItemService")
public interface QryInquiryAllQuotationBillItemService {

    /**
     * Maps to /qryInquiryAllQuotationBillItem beneath a prefix that spells out the fully qualified
     * interface name as a literal. Moving this interface to another package keeps the old route
     * unless that string is edited too.
     */
    @PostMapping("qryInquiryAllQuotationBillItem")
    QryInquiryAllQuotationBillItemRspBO qryInquiryAllQuotationBillItem(@RequestBody QryInquiryAllQuotationBillItemReqBO qryInquiryAllQuotationBillItemReqBO);
}
