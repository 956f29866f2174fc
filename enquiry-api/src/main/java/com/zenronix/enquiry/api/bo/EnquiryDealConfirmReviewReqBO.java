/*
 * Request parameters for the deal-confirmation review, added to the fields inherited from
 * EnquiryReqBO, with Lombok's @Data generating the accessors, equals, hashCode and toString. The
 * fields cover keys that link the review to its execution, plan, confirmation and supplier, list
 * filters such as statusList and exportIdList, and approval data with a nested lowest-quote
 * object.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 询价成交确认复审请求入参
 *
 */
@Data
public class EnquiryDealConfirmReviewReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 2022712457282204701L;

    /**
     * Key of the review record itself, separate from dealConfirmId, which names the confirmation
     * under review.
     */
    private Long dealConfirmReviewId;

    /**
     * 寻源执行计划主键ID
     */
    private Long executeId;

    /**
     * 成交确认ID
     */
    private Long dealConfirmId;

    /**
     * 成交确认复审编号
     */
    private String dealConfirmReviewCode;

    /**
     * 需求方组织机构
     */
    private String demanderOrgId;

    /**
     * 组织机构名称
     */
    private String demanderOrgName;

    /**
     * 需求方部门ID
     */
    private String demanderDepartId;

    /**
     * 需求方部门名称
     */
    private String demanderDepartName;

    /**
     * 计划编号
     */
    private String planCode;

    /**
     * 审核状态
     */
    private String dealConfirmStatus;

    /**
     * 寻源中心执行编号
     */
    private String executeCode;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 计划主键id
     */
    private Long planId;

    /**
     * 审批结果
     */
    private Integer approvalResult;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 物料名称
     */
    private String wlmc;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 计划明细编号
     */
    private String jhmxbh;

    /**
     * 审核状态列表
     */
    private List<String> statusList;

    /**
     * 寻源执行类型
     */
    private String executeType;

    /**
     * Starts as an empty HashSet, so a new instance yields an empty set, not null, until the
     * setter replaces it; duplicates collapse according to AuthorityInfo's equals and hashCode.
     */
    private Set<AuthorityInfo> permission = new HashSet<>();

    /**
     * 导出列表id
     */
    private List<Long> exportIdList;

    /**
     * 是否审批标识
     */
    private Integer isApproval;

    /**
     * 审批时间
     */
    private Date approvalTime;

    /**
     * 最低报价信息
     */
    private EnquiryDealConfirmLowestQuoteBO lowestQuoteBO;


}
