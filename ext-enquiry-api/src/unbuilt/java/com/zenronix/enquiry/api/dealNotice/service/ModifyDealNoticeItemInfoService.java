package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.ModifyDealNoticeItemInfoReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.ModifyDealNoticeItemInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ClassName ModifyDealNoticeItemInfoService
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.ModifyDealNoticeItemInfoService")
@FeignClient("ext-enquiry-service")
public interface ModifyDealNoticeItemInfoService {
    /**
     * 修改公告通知项信息
     *
     * @param modifyDealNoticeItemInfoReqBO
     * @return
     */
    @PostMapping("modifyDealNoticeItemInfo")
    ModifyDealNoticeItemInfoRspBO modifyDealNoticeItemInfo(@RequestBody ModifyDealNoticeItemInfoReqBO modifyDealNoticeItemInfoReqBO);
}
