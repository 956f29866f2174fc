/*
 * Response for a quotation bill query, bundling the main bill, execution order, package list,
 * requirement info and negotiation info with its own code, description and redisNo. Lombok @Data
 * generates the accessors, equality and toString.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

import java.util.List;

/**
 *查询报价单响应Bo
 */
@Data
public class QryQuotationBillRspBO extends RspBaseBO{
	private static final long serialVersionUID = 6966496684018384336L;
	private String respCode;
	private String respDesc;
	private String redisNo;
	/**
	 * 主报价单信息
	 */
	private QuotationBillBO quotationBillInfo;
	/**
	 * 执行单信息
	 */
	private QuoteExecOrderDetailBO execOrderInfo;
	/**
	 * 包列表信息
	 */
	private List<QuotationPackageBO> packageList;
	/**
	 * 询价需求信息
	 */
	private QuoteRequireInfoBO requireInfo;
	/**
	 * 询价方谈判情况BO
	 */
	private QuoteInquiryDealInfoBO inquiryDealInfoBO;
}
