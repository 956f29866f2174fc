/*
 * Declares a Spring Cloud OpenFeign client for the service registered under the name "enquiry".
 * Calling submitQuotation serializes the request object as the body of an HTTP POST. The POST goes
 * to the interface-level mapping path followed by "submitQuotation", and the reply is converted
 * into the response object.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.SubmitQuotationBillReqBO;
import com.zenronix.enquiry.api.bo.SubmitQuotationBillRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here repeat the first two segments of the mapping path below.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.SubmitQuotationBillAbilityService")
public interface SubmitQuotationBillAbilityService {

    /**
     * 提交报价单服务
     *
     * @param submitQuotationBillReqBO 提交报价入参
     * @return 服务出参
     */
    @PostMapping("submitQuotation")
    SubmitQuotationBillRspBO submitQuotation(@RequestBody SubmitQuotationBillReqBO submitQuotationBillReqBO);


}
