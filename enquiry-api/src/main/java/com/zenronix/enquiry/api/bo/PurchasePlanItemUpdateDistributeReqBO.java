/*
 * Request assigning an executor to the plan items in planItemIdList: the executor's user ID and
 * name plus the executing organization's ID and name, all Strings set independently.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 计划明细分配入参
 */
@Data
public class PurchasePlanItemUpdateDistributeReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230001003918350L;

    /**
     * 计划明细ID列表
     */
    private List<Long> planItemIdList;

    /**
     * 执行人ID
     */
    private String executeUserId;

    /**
     * 执行人名称
     */
    private String executeUserName;

    /**
     * 执行单位ID
     */
    private String executeOrgId;

    /**
     * 执行单位名称
     */
    private String executeOrgName;
}
