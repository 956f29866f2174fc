/*
 * Feign client that retrieves, from ext-enquiry-service, the package history of quotations already
 * submitted for an inquiry. Each call is one blocking POST whose body is the request BO.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryQuotationPkgHistoryListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationPkgHistoryListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询单已报价 购物车接口
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationPkgHistoryListService")
public interface QryQuotationPkgHistoryListService {

    /**
     * The route is the literal prefix plus /qryQuotationPkgHistoryList. Renaming the Java method
     * leaves the URL unchanged, while editing either string changes where the call lands.
     */
    @PostMapping("qryQuotationPkgHistoryList")
    QryQuotationPkgHistoryListRspBO qryQuotationPkgHistoryList(@RequestBody QryQuotationPkgHistoryListReqBO qryQuotationPkgHistoryListReqBO);
}
