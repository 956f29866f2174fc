package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeListReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ClassName QryDealNoticeListService
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeListService")
@FeignClient("ext-enquiry-service")
public interface QryDealNoticeListService {
    /**
     * 查询比、议价公告列表
     *
     * @param qryDealNoticeListReqBO
     * @return
     */
    @PostMapping("qryDealNoticeList")
    QryDealNoticeListRspBO qryDealNoticeList(@RequestBody QryDealNoticeListReqBO qryDealNoticeListReqBO);
}
