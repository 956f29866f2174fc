/*
 * Serializable settlement data that pairs each invoice type, pay type and pay channel value with a
 * display name; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class SettleInfoBO implements Serializable {

	private String invoiceType;
	private String invoiceTypeName;
	private String payType;
	private String payTypeName;
	private String payChannel;
	private String payChannelName;
	//发票抬头
	private String invoiceTitle;
	//纳税人识别号
    private String invoiceId;

}
