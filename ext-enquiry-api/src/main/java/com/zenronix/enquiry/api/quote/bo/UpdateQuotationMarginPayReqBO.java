/*
 * Request to update the payment status of a registration's quotation margin, carrying the amount,
 * the status, and when and by whom it was paid.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality skips ReqInfo's fields and uses only the six declared here.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
public class UpdateQuotationMarginPayReqBO extends ReqInfo {

	/**
	 * @Description: 修改报价保证金支付状态请求入参
	 */
	
	private static final long serialVersionUID = -4449349215852708643L;
	
	@Getter
	@Setter
	private Long registId;
	
	@Getter
	@Setter
	private Long marginAmount;
	
	@Getter
	@Setter
	private String payStatus;
	
	@Getter
	@Setter
	private Date payDate;
	
	@Getter
	@Setter
	private Long payUserId;
	
	@Getter
	@Setter
	private String payUserName;

}
