package com.zenronix.enquiry.api.dealNotice.service;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.dealNotice.bo.ModifyDealNoticeReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ClassName ModifyDealNoticeInfoService
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.ModifyDealNoticeInfoService")
@FeignClient("ext-enquiry-service")
public interface ModifyDealNoticeInfoService {
    /**
     * 修改公告通知信息
     *
     * @param modifyDealNoticeReqBO
     * @return
     */
    @PostMapping("modifyDealNoticeInfo")
    RspBaseBO modifyDealNoticeInfo(@RequestBody ModifyDealNoticeReqBO modifyDealNoticeReqBO);
}
