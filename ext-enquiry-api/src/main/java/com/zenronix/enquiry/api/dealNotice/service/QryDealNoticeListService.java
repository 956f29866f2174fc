/*
 * Feign client for ext-enquiry-service that queries the list of deal-result notices in one POST
 * round trip.
 */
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
 * 成交结果通知书列表查询
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeListService")
public interface QryDealNoticeListService {
	/**
	 * Spring Cloud finds ext-enquiry-service by name through service discovery, so no host appears
	 * here; the call goes to whichever instance the load balancer picks, at the path ending in
	 * QryDealNoticeListService/qryDealNoticeList.
	 */
	@PostMapping("qryDealNoticeList")
	QryDealNoticeListRspBO qryDealNoticeList(@RequestBody QryDealNoticeListReqBO reqBO);
}
