/*
 * Feign client for the demander-side package list query on ext-enquiry-service. The whole request
 * is posted as one body, and the response is decoded into a single BO.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryDemanderQuotationBillPkgListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryDemanderQuotationBillPkgListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here match the ENQUIRY_GROUP/1.0.0 prefix of the request mapping below. That
 * prefix is a literal string and does not follow edits to this annotation.
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryDemanderQuotationBillPkgListService")
public interface QryDemanderQuotationBillPkgListService {
    /**
     * Resolves to a POST at the class prefix plus /qryDemanderQuotationBillPkgList on whichever
     * instance discovery returns for ext-enquiry-service.
     */
    @PostMapping("qryDemanderQuotationBillPkgList")
    QryDemanderQuotationBillPkgListRspBO qryDemanderQuotationBillPkgList(@RequestBody QryDemanderQuotationBillPkgListReqBO qryDemanderQuotationBillPkgListReqBO);
}
