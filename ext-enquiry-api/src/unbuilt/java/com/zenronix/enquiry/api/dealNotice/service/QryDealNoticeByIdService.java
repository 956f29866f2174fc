package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeByIdReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ClassName QryDealNoticeByIdService
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeByIdService")
@FeignClient("ext-enquiry-service")
public interface QryDealNoticeByIdService {
    /**
     * 查询比、议价公告信息
     *
     * @param qryDealNoticeByIdReqBO
     * @return
     */
    @PostMapping("qryDealNoticeById")
    QryDealNoticeByIdRspBO qryDealNoticeById(@RequestBody QryDealNoticeByIdReqBO qryDealNoticeByIdReqBO);
}
