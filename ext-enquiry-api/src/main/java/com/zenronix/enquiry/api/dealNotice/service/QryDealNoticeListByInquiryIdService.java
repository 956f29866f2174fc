/*
 * Feign client for ext-enquiry-service that, going by its description, returns the deal-result
 * notices of one enquiry as a tree rather than a flat list.
 */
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
 * @Description: 根据inquiryId获取成交结果通知书树
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeListByInquiryIdService")
public interface QryDealNoticeListByInquiryIdService {
	/**
	 * Differs from QryDealNoticeListService only in its target path and its request and response
	 * types; the path is the shared ENQUIRY_GROUP_TEST/1.0.0 prefix plus this interface name and
	 * method.
	 */
	@PostMapping("qryDealNoticeListByInquiryId")
	QryDealNoticeListByInquiryIdRspBO qryDealNoticeListByInquiryId(@RequestBody QryDealNoticeListByInquiryIdReqBO reqBO);
}
