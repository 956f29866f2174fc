/*
 * Serializable carrier linking one supplier, by id and name, to the quotation item, inquiry,
 * package, plan item and quote round it answers; Lombok generates the accessors and the toString.
 */
package com.zenronix.enquiry.api.quote.bo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hash code compare every field and involve no superclass.
 */
@EqualsAndHashCode
@ToString
public class QuotationSupplierInfoBO implements Serializable{

	/**
	 * @Description: 报价供应商信息
	 */

	private static final long serialVersionUID = -7037021304347159996L;

	@Getter
	@Setter
	private Long inquiryItemId;
	
	@Getter
	@Setter
	private Long quotationItemId;
	
	@Getter
	@Setter
	private String inquiryPkgId;
	
	@Getter
	@Setter
	private Long planItemId;
	
	@Getter
	@Setter
	private Long quotationId;
	
	@Getter
	@Setter
	private Long inquiryId;
	
	@Getter
	@Setter
	private String quoteRounds;
	
	@Getter
	@Setter
	private Long supplierId;
	
	@Getter
	@Setter
	private String supplierName;
}
