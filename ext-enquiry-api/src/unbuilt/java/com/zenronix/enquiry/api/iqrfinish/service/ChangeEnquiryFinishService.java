package com.zenronix.enquiry.api.iqrfinish.service;

import com.zenronix.enquiry.api.iqrfinish.bo.ChangeEnquiryFinishReqBO;
import com.zenronix.enquiry.api.iqrfinish.bo.ChangeEnquiryFinishRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description：竞价完成--->完成询比价
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.iqrfinish.service.ChangeEnquiryFinishService")
public interface ChangeEnquiryFinishService {

    /**
     * 询比价已提交变更询比价完成接口
     */
    @PostMapping(value = "changeEnquiryFinish")
    ChangeEnquiryFinishRspBO changeEnquiryFinish(@RequestBody ChangeEnquiryFinishReqBO reqBO);
}
