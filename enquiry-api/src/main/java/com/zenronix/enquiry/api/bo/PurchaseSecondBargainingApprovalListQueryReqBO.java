/*
 * Request object that carries the filters for a paged listing of approval records: one or more
 * approval IDs, plan, material, owner, department, contract-flag and status text fields, plus a
 * set of authority entries, with Lombok generating its accessors.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Data
public class PurchaseSecondBargainingApprovalListQueryReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2022712457282204701L;

    private Integer tabId;

    /**
     * 审批单ID
     */
    private Long approvalId;

    /**
     * 审批单Id列表
     */
    private List<Long> approvalIdList;

    /**
     * 采购计划名称
     */
    private String jhmc;

    /**
     * 中心临时计划编号
     */
    private String zxlsjhbh;

    /**
     * 计划明细编号
     */
    private String jhmxbh;

    /**
     * 物料名称
     */
    private String wlmc;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 物料分类名称
     */
    private String wxfl;

    /**
     * 规格型号
     */
    private String ggxh;

    /**
     * 计划负责id
     */
    private String executeUserId;

    /**
     * 计划负责人
     */
    private String executeUserName;

    /**
     * 申请部门ID
     */
    private String demandOrgId;

    /**
     * 申请部门
     */
    private String demandOrgName;

    /**
     * 是否补合同 0-否/1-是
     */
    private Integer contractFlag;

    /**
     * 审批单状态
     */
    private String approvalStatus;

    /**
     * Starts as an empty set so callers can add authority entries without a null check, and
     * duplicates collapse by AuthorityInfo equality.
     */
    private Set<AuthorityInfo> permission = new HashSet<>();
}
