package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.QryQuoteListByDealNoticeIdReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.QryQuoteListByDealNoticeIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查看议价的供应商及报价单号服务
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud}
)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryQuoteListByDealNoticeIdService")
@FeignClient("ext-enquiry-service")
public interface QryQuoteListByDealNoticeIdService {
    /**
     * 查看议价的供应商及报价单号列表
     *
     * @param reqBO
     * @return
     */
    @PostMapping("qryQuoteListByDealNoticeId")
    QryQuoteListByDealNoticeIdRspBO qryQuoteListByDealNoticeId(@RequestBody QryQuoteListByDealNoticeIdReqBO reqBO);
}
