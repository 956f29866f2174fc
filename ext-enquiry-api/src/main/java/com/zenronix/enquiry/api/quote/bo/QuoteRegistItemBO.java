/*
 * Serializable record of one registration item, tying a registration to the inquiry, package,
 * inquiry item and plan item it covers, with remarks and a validity flag; Lombok supplies
 * accessors and value equality.
 */
package com.zenronix.enquiry.api.quote.bo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public class QuoteRegistItemBO implements Serializable {

	private static final long serialVersionUID = 7646918966225972802L;
	/**
	 *  报名子项id
	 */
	@Getter
	@Setter
	private Long registItemId;
	/**
	 *  报名id
	 */
	@Getter
	@Setter
	private Long registId;
	/**
	 *  询价包id
	 */
	@Getter
	@Setter
	private String inquiryPkgId;
	/**
	 *  询价单id
	 */
	@Getter
	@Setter
	private Long inquiryId;
	/**
	 *  询价商品id
	 */
	@Getter
	@Setter
	private Long inquiryItemId;
	/**
	 *  对应的采购计划商品id
	 */
	@Getter
	@Setter
	private Long planItemId;
	/**
	 *  备注
	 */
	@Getter
	@Setter
	private String remarks;
	/**
	 *  是否有效
	 */
	@Getter
	@Setter
	private Integer validStatus;

}
