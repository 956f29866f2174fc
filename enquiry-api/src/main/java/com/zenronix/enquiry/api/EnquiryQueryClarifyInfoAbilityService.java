package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

// 询价管理-查询澄清信息
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQueryClarifyInfoAbilityService")
@FeignClient("enquiry")
public interface EnquiryQueryClarifyInfoAbilityService {

    /**
     * Served at
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQueryClarifyInfoAbilityService/qryClarifyInfo
     * on the enquiry service. Changing this path or the class mapping breaks callers built against
     * the old one.
     */
    @PostMapping("qryClarifyInfo")
    EnquiryQryClarifyInfoRspBO qryClarifyInfo(@RequestBody EnquiryQryClarifyInfoReqBO reqBO);
}
