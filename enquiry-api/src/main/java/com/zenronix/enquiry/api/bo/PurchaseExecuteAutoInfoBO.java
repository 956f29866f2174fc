/*
 * Serializable holder of the creator and the type identifiers that a purchase execution approval
 * needs.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 采购执行审批所需的参数对象
 */
@Data
public class PurchaseExecuteAutoInfoBO implements Serializable {

	private static final long serialVersionUID = -2754131745023098107L;
	/**
	 * 采购执行创建人名称
	*/
	private String executeUserName;

	// 采购执行创建人
    private Long executeUserId;//创建人id

    /**
     * Business type id is kept as a String, unlike the Long creator id.
     */
    private String catalogId;//业务类型id

    private String purchaseId;//采购类型id

    private String purchaseName;//采购类型名称
}
