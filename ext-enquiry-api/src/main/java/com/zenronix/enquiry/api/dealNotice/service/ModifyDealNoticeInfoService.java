/*
 * Feign client for ext-enquiry-service through which the enquiring unit edits a deal-result
 * notice's content, answered with the shared base response type.
 */
package com.zenronix.enquiry.api.dealNotice.service;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.dealNotice.bo.ModifyDealNoticeReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价单位修改成交结果通知书内容接口
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.dealNotice.service.ModifyDealNoticeInfoService")
public interface ModifyDealNoticeInfoService {
	/**
	 * The reply is declared as the bare RspBaseBO, so callers get only its fields and must query
	 * again to see the edited notice.
	 */
	@PostMapping("modifyDealNoticeInfo")
	RspBaseBO modifyDealNoticeInfo(@RequestBody ModifyDealNoticeReqBO reqBO);
}
