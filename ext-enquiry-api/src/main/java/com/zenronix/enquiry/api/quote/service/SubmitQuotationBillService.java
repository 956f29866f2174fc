package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.SubmitQuotationBillReqBO;
import com.zenronix.enquiry.api.quote.bo.SubmitQuotationBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Calls
 * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.SubmitQuotationBillService/submitQuotationBill
 * on ext-enquiry-service. The request object is sent as the JSON body, and the package and
 * interface name are part of the path.
 */
@TempServiceInfo(version = "1.0.0" , group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.SubmitQuotationBillService")
public interface SubmitQuotationBillService {

    /**
     * 描述：供应商报价管理>提交报价服务
     *
     * @Param: [submitQuotationBillReqBO]
     * @Return: com.zenronix.enquiry.api.quote.bo.SubmitQuotationBillRspBO
     */
    @PostMapping(value = "submitQuotationBill")
    SubmitQuotationBillRspBO submitQuotationBill(@RequestBody SubmitQuotationBillReqBO submitQuotationBillReqBO);
}
