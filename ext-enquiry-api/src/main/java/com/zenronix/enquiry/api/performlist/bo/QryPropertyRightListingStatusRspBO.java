/*
 * Response for the property-right listing status query that adds a result code and description to
 * RspBaseBO; equality also compares the inherited fields.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class QryPropertyRightListingStatusRspBO extends RspBaseBO {

	private static final long serialVersionUID = -3574452601972118936L;


	/**
	 * 返回码
	 */
	private String respCode;

	/**
	 * 返回描述
	 */
	private String respDesc;
}
