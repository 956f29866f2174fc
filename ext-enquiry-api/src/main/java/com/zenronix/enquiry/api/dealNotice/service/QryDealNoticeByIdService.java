/*
 * Feign client for ext-enquiry-service that fetches one deal-result notice by its ID; even this
 * read is sent as a POST, so the ID travels inside the request body.
 */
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
 * 根据ID获取成交结果通知书
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.QryDealNoticeByIdService")
public interface QryDealNoticeByIdService {
	/**
	 * The mapping has no leading slash; Spring joins it to the class-level path with one, which
	 * gives a path ending in QryDealNoticeByIdService/qryDealNoticeById.
	 */
	@PostMapping("qryDealNoticeById")
	QryDealNoticeByIdRspBO qryDealNoticeById(@RequestBody QryDealNoticeByIdReqBO reqBO);
}
