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
 * Feign client bound to ext-enquiry-service. A call posts the request object as a JSON body to the
 * prefix plus the method path, for example
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.CheckIsPayMarginService/checkIsPayMargin.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.CheckIsPayMarginService")
public interface CheckIsPayMarginService {

    /**
     * 校验是否缴纳保证金
     * @param reqBo 入参
     * @return 返回
     */
    @PostMapping("checkIsPayMargin")
    CheckIsPayMarginRspBO checkIsPayMargin(@RequestBody CheckIsPayMarginReqBO reqBo);
}
