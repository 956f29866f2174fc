/*
 * Feign client for ext-enquiry-service that creates or updates a deal-result notice through one
 * POST carrying the request object as its body.
 */
package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.CreateDealNoticeReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.CreateDealNoticeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 新建/修改成交结果通知书接口
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.CreateDealNoticeService")
public interface CreateDealNoticeService {
	/**
	 * The path segments ENQUIRY_GROUP_TEST and 1.0.0 repeat the group and version in
	 * TempServiceInfo; changing either one changes the URL the provider must answer.
	 */
	@PostMapping("createDealNotice")
	CreateDealNoticeRspBO createDealNotice(@RequestBody CreateDealNoticeReqBO reqBO);
}
