/*
 * Response for a quotation's package list: a result code and description, delay status (flag,
 * count and accumulated length), the quote deadline and end time as strings, and the
 * QuotationPackageBO list.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

import java.util.List;

/**
 * @Description 报价单包列表查询API出参BO
 */
@Data
public class QryQuotationBillPkgListRspBO extends RspBaseBO {

	private static final long serialVersionUID = 2842728179860157141L;
	/**
	 * 响应编码
	 */
	private String respCode;
	
	/**
	 * 响应描述
	 */
	private String respDesc;
	
	// 是否延期
	private Integer isDelay;
	
	// 已延期次数
	private Integer delayCnt;

	// 已延期长度
	private Integer delayLengthTime;

    /**
	 * 报价结束时间到期期限
	 */
	private String limitQuoteDate;

	/**
	 * 报价结束时间
	 */
	private String quoteEndDate;
	
	/*
	 * 报价包列表
	 */
	private List<QuotationPackageBO> packageList;
}
