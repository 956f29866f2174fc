/*
 * Request to send back plan items, made of a list of their IDs and one return remark shared by all
 * of them.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 计划明细退回入参
 */
@Data
public class PurchasePlanDetailsUpdateReturnReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230004255051112L;

    /**
     * 计划明细ID列表
     */
    private List<Long> planItemIdList;

    /**
     * 退回原因
     */
    private String returnRemarks;
}
