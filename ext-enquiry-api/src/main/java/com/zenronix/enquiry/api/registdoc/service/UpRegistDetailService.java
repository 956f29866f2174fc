package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.UpRegistDetailReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpRegistDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign builds the URL from the class-level prefix and the method path, giving
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistDetailService/upRegistDetail.
 * The body is the serialized UpRegistDetailReqBO.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpRegistDetailService")
public interface UpRegistDetailService {

    /**
     * 更新登记详情
     *
     * @param reqBO reqBO
     * @return 返回
     */
    @PostMapping("upRegistDetail")
    UpRegistDetailRspBO upRegistDetail(@RequestBody UpRegistDetailReqBO reqBO);
}
