package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeListByInquiryIdReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryDealNoticeListByInquiryIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @ClassName QryDealNoticeListByInquiryIdService
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeListByInquiryIdService")
@FeignClient("ext-enquiry-service")
public interface QryDealNoticeListByInquiryIdService {
    /**
     * 查询询价单下比议价公告列表
     *
     * @param qryDealNoticeListByInquiryIdReqBO
     * @return
     */
    @PostMapping("qryDealNoticeListByInquiryId")
    QryDealNoticeListByInquiryIdRspBO qryDealNoticeListByInquiryId(@RequestBody QryDealNoticeListByInquiryIdReqBO qryDealNoticeListByInquiryIdReqBO);
}
