/*
 * Carries request data for deal confirmation review operations: identifiers, organization and
 * department names, plan and execute codes, material fields, id lists and current-user data.
 * Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.enquiry.busi.api.bo;

import java.util.List;

import lombok.Data;

@Data
public class DealConfirmReviewBusiReqBO {
    // 确认函评审id
    private Long dealConfirmReviewId;
    // 执行id
    private Long executeId;
    // 成交确认函id
    private Long dealConfirmId;
    // 执行结果评审编号
    private String dealConfirmReviewCode;
    // 采购单位id
    private String demanderOrgId;
    // 采购单位名称
    private String demanderOrgName;
    // 需求部门id
    private String demanderDepartId;
    // 需求部门名称
    private String demanderDepartName;
    // 执行单位id
    private String executeOrgId;
    // 执行单位名称
    private String executeOrgName;
    // 执行部门id
    private String executeDepartId;
    // 执行部门名称
    private String executeDepartName;
    // 计划编号
    private String planCode;
    // 成交确认函状态
    private String dealConfirmStatus;
    // 执行编号
    private String executeCode;
    // 供应商id
    private Long supplierId;
    // 计划id
    private Long planId;
    private List<String> statusList;
    // 物料名称
    private String wlmc;
    // 物品编号
    private String wlbh;
    // 计划明细编号
    private String jhmxbh;
    // 评审关联id
    private List<Long> reviewIdList;

    /**
     * Being a primitive int, this flag reads 0 when never set, whereas Integer fields such as
     * executeOrgType and noApprovalFlag read null.
     */
    private int queryFlag;//状态优化标记
    private String executeType;
    /**
     * These user lists hold strings, while the current user's id below is a Long.
     */
    private List<String> executeUserList;
    private List<String> createUserList;
    private Integer executeOrgType;//执行机构类型
    //当前登录人
    private Long userId;
    //导出评审关联id
    private List<Long> exportIdList;
    //未审批标记
    private Integer noApprovalFlag;
    //当前登录人的角色列表
    private List<String> userTypeList;

}
