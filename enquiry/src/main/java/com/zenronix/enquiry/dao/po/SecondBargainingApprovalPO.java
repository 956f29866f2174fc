/*
 * Holds one second-bidding approval record for a single plan item, copying plan, material,
 * demanding unit, executor, quantity, budget and executing organization details into the row.
 * Approval progress is kept as a String approvalStatus plus result, remark, time and approver, and
 * the row also records creator, updater and delete flag. approvalStatus compares as text such as
 * "1", not as a number. contractFlag and fixedFlag are Integer while deleteFlag is Byte, and an
 * Integer and a Byte with the same value are never equal under equals. catalogIdList,
 * approvalIdList and orderBy are query inputs.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 二次竞价审批单表(second_bargaining_approval)
 */
@Data
public class SecondBargainingApprovalPO implements Serializable {
    /**
     * Fixes the serialization version. Altering it breaks the reading of instances serialized
     * before the change.
     */
    private static final long serialVersionUID = -1945193607114779041L;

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
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 查询条件：物资分类集合
     */
    private List<String> catalogIdList;

    /**
     * 查询条件：审批单ID集合
     */
    private List<Long> approvalIdList;

    /**
     * 排序
     */
    private String orderBy;
}
