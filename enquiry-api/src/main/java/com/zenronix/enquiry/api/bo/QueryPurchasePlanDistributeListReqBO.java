/*
 * Request extending EnquiryReqBO with a single Long planItemId, which is null when the caller does
 * not send it.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

/**
 * 计划明细分配记录查询入参
 */
@Data
public class QueryPurchasePlanDistributeListReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230000235596708L;

    /**
     * 计划明细ID
     */
    private Long planItemId;
}
