/*
 * Feign client for the qryMostQuotationBillPkgList query on ext-enquiry-service. A single blocking
 * POST carries the request BO and returns the decoded response BO.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryMostQuotationBillPkgListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryMostQuotationBillPkgListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Version 1.0.0 and group ENQUIRY_GROUP are repeated as text in the request mapping below, and
 * that mapping is what actually forms the URL.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryMostQuotationBillPkgListService")
public interface QryMostQuotationBillPkgListService {
    /**
     * The server handler must be registered under /qryMostQuotationBillPkgList beneath the same
     * prefix for this call to reach it.
     */
    @PostMapping("qryMostQuotationBillPkgList")
    QryMostQuotationBillPkgListRspBO qryMostQuotationBillPkgList(@RequestBody QryMostQuotationBillPkgListReqBO qryMostQuotationBillPkgListReqBO);
}
