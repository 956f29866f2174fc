package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.ConfirmDealNoticeReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.ConfirmDealNoticeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ClassName ConfirmDealNoticeService
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.ConfirmDealNoticeService")
@FeignClient("ext-enquiry-service")
public interface ConfirmDealNoticeService {
    /**
     * 确认比议价公告
     *
     * @param confirmDealNoticeReqBO
     * @return
     */
    @PostMapping("confirmDealNotice")
    ConfirmDealNoticeRspBO confirmDealNotice(@RequestBody ConfirmDealNoticeReqBO confirmDealNoticeReqBO);

    /**
     * 确认比议价公告功能实现服务
     *
     * @param confirmDealNoticeReqBO
     * @return
     */
    @PostMapping("doConfirmDealNotice")
    ConfirmDealNoticeRspBO doConfirmDealNotice(@RequestBody ConfirmDealNoticeReqBO confirmDealNoticeReqBO);

    /**
     * 退还比议价公告保证金
     *
     * @param confirmDealNoticeReqBO
     * @return
     */
    @PostMapping("returnDealNoticeMargin")
    ConfirmDealNoticeRspBO returnDealNoticeMargin(@RequestBody ConfirmDealNoticeReqBO confirmDealNoticeReqBO);
}
