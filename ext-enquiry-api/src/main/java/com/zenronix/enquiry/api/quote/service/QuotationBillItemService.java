/*
 * Declares a Spring Cloud OpenFeign client through which callers query quotation bill items on
 * ext-enquiry-service, posting a request object as JSON and getting the response object back.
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
 * Feign joins this class-level prefix with the method path, giving
 * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QuotationBillItemService/qryQuotationBillItem,
 * so renaming the package or interface changes the URL the provider must serve.
 */
@TempServiceInfo(version = "1.0.0" , group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QuotationBillItemService")
public interface QuotationBillItemService {

    /**
     * 描述：查询报价单明细服务
     *
     * @Param: [qryQuotationBillItemReqBO]
     * @Return: com.zenronix.enquiry.api.quote.bo.QryQuotationBillItemRspBO
     */
    @PostMapping(value = "qryQuotationBillItem")
    QryQuotationBillItemRspBO qryQuotationBillItem(@RequestBody QryQuotationBillItemReqBO qryQuotationBillItemReqBO);

}
