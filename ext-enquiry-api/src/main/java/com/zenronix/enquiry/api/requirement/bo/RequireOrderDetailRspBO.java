/*
 * Response for one requirement order's details. It extends RspBaseBO with plan header fields,
 * status codes with display names, nested purchase, other and settlement groups, detail lines and
 * attachments. planId and operId use fastjson's ToStringSerializer, so they are written as JSON
 * strings and keep full precision in JavaScript clients above 2^53. planUnit and planDepart lack
 * that mark and are written as numbers.
 */
package com.zenronix.enquiry.api.requirement.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.enquiry.api.demandlist.bo.AttachmentBO;
import com.zenronix.enquiry.api.demandlist.bo.PlanDetailBO;
import com.zenronix.enquiry.api.demandlist.bo.PurchaseInfoBO;
import com.zenronix.enquiry.api.demandlist.bo.SettleInfoBO;
import com.zenronix.enquiry.api.plan.bo.PlanOtherInfoBO;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 需求单详情查询应答BO，结构同需求单保存/修改的入参
 */
@Data
public class RequireOrderDetailRspBO extends RspBaseBO {
    /**
     * 计划id
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long planId;
    /**
     * 计划编号
     */
    private String planCode;
    /**
     * 计划单名称
     */
    private String planName;
    /**
     * 统建上级单位id
     */
    private Long planUnit;
    /**
     * 计划单位名称
     */
    private String planUnitName;
    /**
     * 规划部门
     */
    private Long planDepart;
    /**
     * 计划部门名称
     */
    private String planDepartName;
    /**
     * 制单人ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long operId;
    /**
     * 制单人姓名
     */
    private String operName;
    /**
     * 申请日期
     */
    private String createDate;
    /**
     * 单据状态
     */
    private Integer docStatus;
    /**
     * Display name for the docStatus code above.
     */
    private String docStatusName;
    /**
     * 节点状态
     */
    private String nodeStatus;
    /**
     * Display name for the nodeStatus code above.
     */
    private String nodeStatusName;
    /**
     * 预算总金额
     */
    private BigDecimal budgetAmount;
    /**
     * 关闭原因
     */
    private String closeReason;
    /**
     * 采购计划审批时间
     */
    private String planApproveDate;
    /**
     * 采购方式名称
     */
    private String purchaseMethodName;
    /**
     * 采购类型名称
     */
    private String purchaseCategoryName;
    /**
     * 交货日期方式名称
     */
    private String deliveryDateMethodName;

    /**
     * Nested purchase-information group; it stays null unless the caller sets it.
     */
    private PurchaseInfoBO purchaseInfo;

    /**
     * Nested other-information group, typed with the plan package's BO rather than a demandlist
     * one.
     */
    private PlanOtherInfoBO otherInfo;

    /**
     * Nested settlement group, also null unless set.
     */
    private SettleInfoBO settleInfo;

    /**
     * 明细
     */
    private List<PlanDetailBO> detailList;

    /**
     * 附件信息
     */
    private List<AttachmentBO> attachmentInfoList;
}
