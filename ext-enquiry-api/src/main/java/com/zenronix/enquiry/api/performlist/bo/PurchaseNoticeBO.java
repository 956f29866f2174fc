/*
 * Holds one purchase notice: a project, one of its packages, the purchase method, the registration
 * and quote windows, and a purchase request's id and state.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import java.io.Serializable;

import lombok.Data;

/**
 * All times are plain Strings, so nothing here parses or checks their format; fastjson writes both
 * Long ids as JSON strings.
 */
@Data
public class PurchaseNoticeBO implements Serializable {

	// 项目Id
	@JSONField(serializeUsing = ToStringSerializer.class)
	private Long inquiryId;

	// 项目名称
	private String inquiryName;

	// 项目编码
	private String inquiryCode;

	// 标包Id
	@JSONField(serializeUsing = ToStringSerializer.class)
	private Long purchaseId;

	// 标包名称
	private String purchaseName;

	// 采购方式
	private Integer purchaseMethod;

	// 采购方式名称
	private String purchaseMethodName;
	// 报名开始时间
	private String registBeginDate;

	// 报名结束时间
	private String registEndDate;

	// 报价开始时间
	private String quoteBeginDate;

	// 报价结束时间
	private String quoteEndDate;

	// 报名时间
	private String registTimeReq;

	// 报价时间
	private String quoteTimeReq;

	// 申购单id
	private String xmid;

	// 申购单状态
	private String xmzt;

}
