/*
 * Feign client that fetches the history of quotation records from ext-enquiry-service. All
 * behaviour lives in the remote handler; this interface only fixes the URL, the HTTP method and
 * the request and response types. Its prefix repeats the group and version of the service
 * annotation.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryQuotationBillHistoryListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillHistoryListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询历史报价记录接口
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationBillHistoryListService")
public interface QryQuotationBillHistoryListService {

    /**
     * Sends the history query as a serialized POST body, so filter fields travel in the body and
     * not as URL parameters.
     */
    @PostMapping("qryQuotationBillHistoryList")
    QryQuotationBillHistoryListRspBO qryQuotationBillHistoryList(@RequestBody QryQuotationBillHistoryListReqBO qryQuotationBillHistoryListReqBO);
}
