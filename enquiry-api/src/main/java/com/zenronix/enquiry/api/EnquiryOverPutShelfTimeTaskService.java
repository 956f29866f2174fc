package com.zenronix.enquiry.api;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 超时采购单定时任务
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryOverPutShelfTimeTaskService")
public interface EnquiryOverPutShelfTimeTaskService {
    /**
     * 超时采购单定时任务执行方法
     */
    @PostMapping("executeTask")
    EnquiryRspBO executeTask();
}
