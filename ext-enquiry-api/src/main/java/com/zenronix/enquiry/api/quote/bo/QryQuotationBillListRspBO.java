/*
 * Response for the quotation-bill list: a page of QuotationBillBO inherited from RspPage, plus its
 * own respCode and respDesc strings.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

/*
 * 报价单查询BO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class QryQuotationBillListRspBO extends RspPage<QuotationBillBO> {

	private static final long serialVersionUID = -86837483692333433L;

	/**
	 * 响应编码
	 */
	private String respCode;
	
	/**
	 * 响应描述
	 */
	private String respDesc;
    
}
