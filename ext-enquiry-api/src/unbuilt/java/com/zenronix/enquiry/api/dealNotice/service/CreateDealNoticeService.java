package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.BatchCreateDealNoticeReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.CreateDealNoticeReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.CreateDealNoticeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ClassName CreateDealNoticeService
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.CreateDealNoticeService")
@FeignClient("ext-enquiry-service")
public interface CreateDealNoticeService {
    /**
     * 创建比议价公告
     *
     * @param createDealNoticeReqBO
     * @return
     */
    @PostMapping("createDealNotice")
    CreateDealNoticeRspBO createDealNotice(@RequestBody CreateDealNoticeReqBO createDealNoticeReqBO);

    /**
     * 批量创建比议价公告
     *
     * @param batchCreateDealNoticeReqBO
     * @return
     */
    @PostMapping("batchCreateDealNotice")
    CreateDealNoticeRspBO batchCreateDealNotice(@RequestBody BatchCreateDealNoticeReqBO batchCreateDealNoticeReqBO);
}
