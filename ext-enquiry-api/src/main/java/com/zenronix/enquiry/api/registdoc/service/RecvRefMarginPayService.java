/*
 * Declares two remote POST calls to ext-enquiry-service that share one request type and one
 * response type and differ only in the path they hit. Each serializes a RecvRefMarginPayReqBO as
 * the body and decodes a RecvRefMarginPayRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.RecvRefMarginPayReqBO;
import com.zenronix.enquiry.api.registdoc.bo.RecvRefMarginPayRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both methods share the prefix
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.RecvRefMarginPayService, so
 * submitMarginPay and updateMarginOutOrderId are told apart only by the final path segment. Since
 * the request and response types are shared, changing either BO changes what both endpoints send
 * and receive.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.RecvRefMarginPayService")
public interface RecvRefMarginPayService {

    /**
     * 保证金缴纳支付结果提交
     *
     * @param recvRefMarginPayReqBO 入参
     * @return 返回
     */
    @PostMapping("submitMarginPay")
    RecvRefMarginPayRspBO submitMarginPay(@RequestBody RecvRefMarginPayReqBO recvRefMarginPayReqBO);

    /**
     * 更新第三方订单号
     * @param recvRefMarginPayReqBO 入参
     * @return 返回
     */
    @PostMapping("updateMarginOutOrderId")
    RecvRefMarginPayRspBO updateMarginOutOrderId(@RequestBody RecvRefMarginPayReqBO recvRefMarginPayReqBO);
}
