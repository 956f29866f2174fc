/*
 * Feign client for reading one quotation from ext-enquiry-service. The path segment ends in ById
 * although the interface name does not; only the segment decides the route.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询报价接口
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationBillService")
public interface QryQuotationBillService {

    /**
     * The id to look up goes inside the request BO posted as the body; the route has no path
     * variable.
     */
    @PostMapping("qryQuotationBillById")
    QryQuotationBillRspBO qryQuotationBillById(@RequestBody QryQuotationBillReqBO qryQuotationBillReqBO);

}
