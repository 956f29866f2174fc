/*
 * Feign client for ext-enquiry-service that lists all quotes tied to a deal-result notice, which
 * its description links to changing the notice's supplier.
 */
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
 * 所有报价信息查询（修改供应商）
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryQuoteListByDealNoticeIdService")
public interface QryQuoteListByDealNoticeIdService {
	/**
	 * Under the default error decoder, a failure status from the provider reaches the caller as a
	 * Feign exception, not as a null QryQuoteListByDealNoticeIdRspBO.
	 */
	@PostMapping("qryQuoteListByDealNoticeId")
	QryQuoteListByDealNoticeIdRspBO qryQuoteListByDealNoticeId(@RequestBody QryQuoteListByDealNoticeIdReqBO reqBO);
}
