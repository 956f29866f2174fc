/*
 * Declares a Feign client for ext-enquiry-service that withdraws a quotation bill, sending one
 * request BO and receiving one response BO.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillWithdrawReqBO;
import com.zenronix.enquiry.api.performlist.bo.UpdateQuotationBillWithdrawRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 报价单撤回服务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/" + "com.zenronix.enquiry.api.performlist.service.UpdateQuotationBillWithdrawService")
public interface UpdateQuotationBillWithdrawService {


    /**
     * Posts the request BO as the body to the prefix path followed by updateQuotationBillWithdraw.
     * The prefix ends in this interface's fully qualified name, so the server must map that same
     * path.
     */
    @PostMapping("updateQuotationBillWithdraw")
    UpdateQuotationBillWithdrawRspBO updateQuotationBillWithdraw(@RequestBody UpdateQuotationBillWithdrawReqBO reqBO);
}
