package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoAddReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoAddRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 竞价自动化单品配置新增
 *
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryExecuteAutoAddAbilityService")
public interface EnquiryExecuteAutoAddAbilityService {
    /**
     * 新增竞价自动化单品配置
     *
     * @param reqBo
     * @return
     */
    @PostMapping("addExecuteAuto")
    EnquiryExecuteAutoAddRspBO addExecuteAuto(@RequestBody EnquiryExecuteAutoAddReqBO reqBo);
}
