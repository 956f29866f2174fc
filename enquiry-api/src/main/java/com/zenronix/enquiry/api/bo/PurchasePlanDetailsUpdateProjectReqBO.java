/*
 * Request carrying a list of plan item IDs and one project, given as an ID, a code and a name,
 * which this class stores independently without cross-checking.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 计划明细所属项目更新入参
 */
@Data
public class PurchasePlanDetailsUpdateProjectReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230000697385568L;

    /**
     * 计划明细ID列表
     */
    private List<Long> planItemIdList;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 项目名称
     */
    private String projectName;
}
