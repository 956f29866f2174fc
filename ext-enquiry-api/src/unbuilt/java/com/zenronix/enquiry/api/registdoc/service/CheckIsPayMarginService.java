/*
 * Declares a Feign client whose single method carries a CheckIsPayMarginReqBO to
 * ext-enquiry-service and hands back the CheckIsPayMarginRspBO it replies with. The request object
 * travels as the POST body.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.CheckIsPayMarginReqBO;
import com.zenronix.enquiry.api.registdoc.bo.CheckIsPayMarginRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix is a plain string literal, so renaming or moving this interface leaves the URL
 * unchanged. The full call goes to this prefix followed by /checkIsPayMargin.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.CheckIsPayMarginService")
public interface CheckIsPayMarginService {
    /**
     * <p>方法描述：校验是否支付保证金</p>
     *
     * @param checkIsPayMarginReqBO
     * @return com.zenronix.enquiry.api.registdoc.bo.CheckIsPayMarginRspBO
     */
    @PostMapping(value = "checkIsPayMargin")
    CheckIsPayMarginRspBO checkIsPayMargin(@RequestBody CheckIsPayMarginReqBO checkIsPayMarginReqBO);
}
