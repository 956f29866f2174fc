/*
 * Declares one remote POST call to ext-enquiry-service that sends an UpMarginWaitRefundReqBO as
 * the JSON body and decodes an UpMarginWaitRefundRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.UpMarginWaitRefundReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginWaitRefundRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpMarginWaitRefundService/upMarginWaitRefund,
 * which is the class prefix plus the method path. No fallback is declared, so a failed call raises
 * an exception in the caller rather than returning a response.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpMarginWaitRefundService")
public interface UpMarginWaitRefundService {

    /**
     * 更新保证金为待退款
     *
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("upMarginWaitRefund")
    UpMarginWaitRefundRspBO upMarginWaitRefund(@RequestBody UpMarginWaitRefundReqBO reqBO);
}
