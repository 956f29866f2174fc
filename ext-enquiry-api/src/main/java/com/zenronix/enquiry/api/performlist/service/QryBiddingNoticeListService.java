/*
 * Declares a Feign client with one POST query call to ext-enquiry-service that lists winning-bid
 * notices. A query still goes out as a POST, so its filter criteria travel in the JSON body rather
 * than in URL parameters.
 */
package com.zenronix.enquiry.api.performlist.service;

import com.zenronix.enquiry.api.performlist.bo.QryBiddingNoticeListReqBO;
import com.zenronix.enquiry.api.performlist.bo.QryBiddingNoticeListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 中标通知单查询
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.performlist.service.QryBiddingNoticeListService")
public interface QryBiddingNoticeListService {

    // Sends QryBiddingNoticeListReqBO as the body to the base path plus qryBiddingNoticeList and
    // deserializes the reply into QryBiddingNoticeListRspBO.
    @PostMapping(value = "qryBiddingNoticeList")
    QryBiddingNoticeListRspBO qryBiddingNoticeList(@RequestBody QryBiddingNoticeListReqBO reqBO);
}
