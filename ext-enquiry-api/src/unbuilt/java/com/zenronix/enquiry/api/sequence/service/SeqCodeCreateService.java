/*
 * Feign client that asks ext-enquiry-service for a generated code, requested with CodeEnquiryReqBO
 * and returned in CodeEnquiryRspBO. It sits beside SeqIdCreateService, which has the same shape
 * but different types and a different path.
 */
package com.zenronix.enquiry.api.sequence.service;

import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.CodeEnquiryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取编码服务类
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.sequence.service.SeqCodeCreateService")
public interface SeqCodeCreateService {
    /**
     * Each invocation is a separate POST to the getSeqCode segment with reqBO as its body. No
     * result is kept on this side between calls.
     */
    @PostMapping("getSeqCode")
    CodeEnquiryRspBO getSeqCode(@RequestBody CodeEnquiryReqBO reqBO);
}
