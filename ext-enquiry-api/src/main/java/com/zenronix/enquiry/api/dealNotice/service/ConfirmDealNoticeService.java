/*
 * Feign client for the ext-enquiry-service provider that lets a supplier confirm a deal-result
 * notice; each call becomes an HTTP POST, and the reply is decoded into the response object.
 */
package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.ConfirmDealNoticeReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.ConfirmDealNoticeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 成交结果通知书-供应商确认接口
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.ConfirmDealNoticeService")
public interface ConfirmDealNoticeService {
	/**
	 * Posts reqBO as the body to the class-level path plus confirmDealNotice, so the provider must
	 * serve that exact path.
	 */
	@PostMapping("confirmDealNotice")
	ConfirmDealNoticeRspBO confirmDealNotice(@RequestBody ConfirmDealNoticeReqBO reqBO);
}
