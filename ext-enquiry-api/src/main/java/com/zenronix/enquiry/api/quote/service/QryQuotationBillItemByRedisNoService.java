/*
 * Feign client that asks ext-enquiry-service for quotation item details looked up by a redisNo
 * value carried in the request. It uses the QryQuotationBillItem request and response BOs rather
 * than types named for this lookup.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryQuotationBillItemReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillItemRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询报价明细接口 根据参数 redisNo查询
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationBillItemByRedisNoService")
public interface QryQuotationBillItemByRedisNoService {

    /**
     * Posts to /qryQuotationBillItemByRedisNo. The lookup key travels inside the request body, not
     * in the URL.
     */
    @PostMapping("qryQuotationBillItemByRedisNo")
    QryQuotationBillItemRspBO qryQuotationBillItemByRedisNo(@RequestBody QryQuotationBillItemReqBO qryQuotationBillItemReqBO);

}
