/*
 * Response returned after a quotation bill is submitted, carrying a result code, its description
 * and the quotation id.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * With callSuper false, equality ignores fields inherited from RspBaseBO.
 */
@EqualsAndHashCode(callSuper = false)
public class SubmitQuotationBillRspBO extends RspBaseBO {

	
	/**
	 * @Description: 提交报价
	 */
	
	private static final long serialVersionUID = 3047810017432219253L;

	@Getter
	@Setter
	private String respCode;
	
	@Getter
	@Setter
	private String respDesc;
	
	@Getter
	@Setter
	private Long quotationId;

	@Override
	public String toString() {
		return "SubmitQuotationBillRspBO(respCode=" + this.getRespCode() + ", respDesc=" + this.getRespDesc()
				+ ", quotationId=" + this.getQuotationId() + ")";
	}
}
