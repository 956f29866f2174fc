/*
 * Feign client for ext-enquiry-service that edits the line items of a deal-result notice, as
 * opposed to the notice content handled by ModifyDealNoticeInfoService.
 */
package com.zenronix.enquiry.api.dealNotice.service;

import com.zenronix.enquiry.api.dealNotice.bo.ModifyDealNoticeItemInfoReqBO;
import com.zenronix.enquiry.api.dealNotice.bo.ModifyDealNoticeItemInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 成交结果通知书修改明细接口
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.ModifyDealNoticeItemInfoService")
public interface ModifyDealNoticeItemInfoService {
	/**
	 * The class and method mappings join to
	 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.ModifyDealNoticeItemInfoService/modifyDealNoticeItemInfo,
	 * with reqBO encoded as the POST body and the reply decoded into
	 * ModifyDealNoticeItemInfoRspBO.
	 */
	@PostMapping("modifyDealNoticeItemInfo")
	ModifyDealNoticeItemInfoRspBO modifyDealNoticeItemInfo(@RequestBody ModifyDealNoticeItemInfoReqBO reqBO);
}
