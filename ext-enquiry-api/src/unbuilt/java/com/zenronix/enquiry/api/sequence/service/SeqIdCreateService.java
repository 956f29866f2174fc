/*
 * Feign client for obtaining a sequence value from ext-enquiry-service through getSeqId. It
 * mirrors SeqCodeCreateService but uses the SeqEnquiry request and response types and its own
 * path.
 */
package com.zenronix.enquiry.api.sequence.service;

import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryReqBO;
import com.zenronix.enquiry.api.sequence.bo.SeqEnquiryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取编号服务类
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.sequence.service.SeqIdCreateService")
public interface SeqIdCreateService {
    /**
     * Posts reqBO to the class-level path plus getSeqId and returns the decoded SeqEnquiryRspBO.
     * Nothing is held between calls on this side.
     */
    @PostMapping("getSeqId")
    SeqEnquiryRspBO getSeqId(@RequestBody SeqEnquiryReqBO reqBO);
}
