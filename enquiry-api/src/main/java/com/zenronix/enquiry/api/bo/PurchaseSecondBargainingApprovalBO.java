/*
 * One approval record for a second bargaining item, joining the plan item, material, requester,
 * executor and amounts with the approval status, result, remarks, approver and audit stamps. Codes
 * and display names sit in separate fields, such as approvalStatus with approvalStatusName and
 * contractFlag with contractFlagName, and nothing here fills a name from its code. fixedFlag is an
 * Integer here but a Byte in PurchaseExecuteItemBO, so copying it between the two needs a
 * conversion. ysje is a BigDecimal, and Lombok's equals uses BigDecimal.equals, so values of 1.0
 * and 1.00 make two otherwise identical records unequal.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 二次议价审批BO
 */
@Data
public class PurchaseSecondBargainingApprovalBO implements Serializable {

    /**
     * Pins the serialization version. Keep it when adding fields so that older streams still
     * deserialize, with the new fields left null; changing it makes those streams fail with
     * InvalidClassException. approvalIdList serializes only if its list implementation is
     * serializable.
     */
    private static final long serialVersionUID = 20230002848126082L;

    /**
     * 审批单ID
     */
    private Long approvalId;

    /**
     * 二次竞价ID
     */
    private Long secondBargainingId;

    /**
     * 计划明细ID
     */
    private Long planItemId;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 计划编号
     */
    private String zxlsjhbh;

    /**
     * 计划名称
     */
    private String jhmc;

    /**
     * 计划明细编号
     */
    private String jhmxbh;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 物料名称
     */
    private String wlbhStr;

    /**
     * 物料描述
     */
    private String wlmc;

    /**
     * 物资分类
     */
    private String wxfl;

    /**
     * 物资分类名称
     */
    private String wxflStr;

    /**
     * 规格型号
     */
    private String ggxh;

    /**
     * 需求单位ID
     */
    private String demandOrgId;

    /**
     * 需求单位名称
     */
    private String demandOrgName;

    /**
     * 执行人ID
     */
    private String executeUserId;

    /**
     * 执行人名称
     */
    private String executeUserName;

    /**
     * 数量
     */
    private BigDecimal sl;

    /**
     * 预算金额
     */
    private BigDecimal ysje;

    /**
     * 计划来源
     */
    private String sources;

    /**
     * 合同标识
     */
    private Integer contractFlag;

    /**
     * 是否固定价格
     */
    private Integer fixedFlag;

    /**
     * 执行单位ID
     */
    private String executeOrgId;

    /**
     * 执行单位名称
     */
    private String executeOrgName;

    /**
     * 执行部门ID
     */
    private String executeDepartId;

    /**
     * 执行部门名称
     */
    private String executeDepartName;

    /**
     * 审批状态：1待审批 2已审批
     */
    private String approvalStatus;

    /**
     * 审批结果
     */
    private String approvalResult;

    /**
     * 审批意见
     */
    private String approvalRemarks;

    /**
     * 审批时间
     */
    private Date approvalTime;

    /**
     * 审批人ID
     */
    private String approvalUserId;

    /**
     * 审批人名称
     */
    private String approvalUserName;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改人ID
     */
    private String updateUserId;

    /**
     * 修改人名称
     */
    private String updateUserName;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 查询条件：审批单ID集合
     */
    private List<Long> approvalIdList;

    /**
     * 物料编号名称
     */
    private String wlbhName;

    /**
     * 维修分类名称
     */
    private String wxflName;

    /**
     * 审批状态名称
     */
    private String approvalStatusName;

    /**
     * 审批结果名称
     */
    private String approvalResultName;

    /**
     * 合同标识名称
     */
    private String contractFlagName;

    /**
     * 计划来源
     */
    private String jhly;

    /**
     * 计划来源名称
     */
    private String jhlyName;

    /**
     * 计划描述
     */
    private String planDescribe;

    /**
     * 物料编号描述
     */
    private String wlbhDescribe;

    /**
     * 维修分类描述
     */
    private String wxflDescribe;
}
