/*
 * Declares a Feign client with two POST operations on ext-enquiry-service, at registAutoOver and
 * qryRegistAutoOverInfo under one shared path prefix. Both take a RegistAutoOverReqBO as the body
 * and return a RegistAutoOverRspBO. Each call is an independent request, and nothing in this
 * interface requires one to be made before the other.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.RegistAutoOverReqBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistAutoOverRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both endpoints hang off this single prefix, so changing it moves them together. Their full paths
 * end in RegistAutoOverService/registAutoOver and RegistAutoOverService/qryRegistAutoOverInfo.
 * Because they share one request type, the endpoint path alone tells the two calls apart.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.RegistAutoOverService")
public interface RegistAutoOverService {
    /**
     * <p>方法描述：报名自动截止</p>
     *
     * @param registAutoOverReqBO
     * @return com.zenronix.enquiry.api.registdoc.bo.RegistAutoOverRspBO
     * @Title: registAutoOver
     */
    @PostMapping(value = "registAutoOver")
    RegistAutoOverRspBO registAutoOver(@RequestBody RegistAutoOverReqBO registAutoOverReqBO);

    /**
     * <p>获取报名自动截止信息</p>
     *
     * @param registAutoOverReqBO
     * @return com.zenronix.enquiry.api.registdoc.bo.RegistAutoOverRspBO
     */
    @PostMapping(value = "qryRegistAutoOverInfo")
    RegistAutoOverRspBO qryRegistAutoOverInfo(@RequestBody RegistAutoOverReqBO registAutoOverReqBO);

}
