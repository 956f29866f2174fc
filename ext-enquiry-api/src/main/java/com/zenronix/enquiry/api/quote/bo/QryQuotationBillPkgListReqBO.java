/*
 * Request for the package list of a single quotation, identified only by quotationId plus the
 * fields inherited from ReqInfo.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

/**
 * @Description 报价单包列表查询API入参BO
 */
@Data
public class QryQuotationBillPkgListReqBO extends ReqInfo {

	private static final long serialVersionUID = 5887458615908775946L;

	/**
	 * 报价单ID
	 */
    private Long quotationId;

}
