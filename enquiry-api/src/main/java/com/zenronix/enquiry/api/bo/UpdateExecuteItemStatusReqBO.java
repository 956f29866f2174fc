/*
 * Request payload that names purchase-order items by ID, together with the item status,
 * back-office remarks and plan-sync choice to apply to them. Lombok supplies accessors,
 * equals/hashCode, no-arg and all-args constructors, and a builder that sets only the fields
 * declared here.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 采购单明细状态变更REQ
 *
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UpdateExecuteItemStatusReqBO extends EnquiryReqBO {
	
    
	/**
	 * Explicit serialization version, so serialized copies stay readable while this field set is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1230810791858069802L;
	/**
     * 采购明细ID集合
     */
    private List<Long> executeItemIdList;
   
	/**
     * 采购单明细状态 01未上价/02已上价/03暂不采购/04已签订/05已入库/06无此货品(取消)/07流标   (数据字典 ENQUIRY_EXECUTE_ITEM_STATUS)
     */
    private String executeStatus;

    /**
     * 后台备注
     */
    private String remarks;
    /**
     * 是否同步修改采购计划采购单状态
     * 1 只修改采购计划明细采购状态
     * 0 同步修改采购单及其采购计划明细/采购计划 采购状态
     */
    private Integer planExecuteUpdateType;

    /**
     * 采购计划采购状态
     */
    private String planExecuteStatus;
}
