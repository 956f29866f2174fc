/*
 * Feign client that lists, from ext-enquiry-service, the bids gathered under one inquiry.
 * OpenFeign builds the proxy and handles service discovery and body encoding, so the interface
 * holds only routing metadata.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryInquiryAllQuotationBillListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询某询单下采集竞价列表接口
 *
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryInquiryAllQuotationBillListService")
public interface QryInquiryAllQuotationBillListService {

    /**
     * Posts the request BO as the body to /qryInquiryAllQuotationBillList. With the default error
     * handling, a failing remote status reaches the caller as an exception from the proxy, not as
     * a null response.
     */
    @PostMapping("qryInquiryAllQuotationBillList")
    QryInquiryAllQuotationBillListRspBO qryInquiryAllQuotationBillList(@RequestBody QryInquiryAllQuotationBillListReqBO qryInquiryAllQuotationBillListReqBO);
}
