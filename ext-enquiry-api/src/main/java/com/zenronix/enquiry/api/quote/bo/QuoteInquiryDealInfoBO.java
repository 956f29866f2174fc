/*
 * Holds how an inquiry is disposed of and delivered, each as a code with its display name, plus a
 * shipping address.
 */
package com.zenronix.enquiry.api.quote.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class QuoteInquiryDealInfoBO {

	/**
	 * @Description: 询价处置相关信息
	 */
	
	@Getter
	@Setter
	private String disposalMethod;
	
	/**
	 * Display name paired with the disposalMethod code.
	 */
	@Getter
	@Setter
	private String disposalMethodName;
	
	@Getter
	@Setter
	private String deliveryMethod;
	
	@Getter
	@Setter
	private String deliveryMethodName;
	
	@Getter
	@Setter
	private String shippingAddr;
}
