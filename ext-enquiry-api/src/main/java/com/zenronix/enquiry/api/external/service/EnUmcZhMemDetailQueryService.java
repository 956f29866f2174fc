package com.zenronix.enquiry.api.external.service;

import com.zenronix.enquiry.api.external.bo.EnZhMemDetailQueryReqBO;
import com.zenronix.enquiry.api.external.bo.EnZhMemDetailQueryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 自然人（法人）信息接口
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.external.service.EnUmcZhMemDetailQueryService")
public interface EnUmcZhMemDetailQueryService {
    /**
     * 自然人（法人）信息接口
     */
    @PostMapping("memDetailQuery")
    EnZhMemDetailQueryRspBO memDetailQuery(@RequestBody EnZhMemDetailQueryReqBO reqBO);
}
