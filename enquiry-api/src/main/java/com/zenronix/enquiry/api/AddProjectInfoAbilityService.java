package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.AddProjectInfoReqBO;
import com.zenronix.enquiry.api.bo.AddProjectInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 
 * 转采购申请 - 带项目信息
 *
 * 寻源转采购申请，同时添加项目信息
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0",invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.AddProjectInfoAbilityService")
public interface AddProjectInfoAbilityService {
    /**
    * 添加项目信息
    *
    * @param reqBO
    * @return
    */
    @PostMapping("addProjectInfo")
    AddProjectInfoRspBO addProjectInfo(@RequestBody AddProjectInfoReqBO reqBO);
}
