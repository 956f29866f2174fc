/*
 * Carries what is needed to save a purchase plan order: header fields for unit, department,
 * planner and date, nested purchase, settlement and other-info blocks, attachments and detail
 * lines, with Lombok generating the accessors.
 */
package com.zenronix.enquiry.api.plan.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 采购计划-保存计划单DEMOBO
 */

@Data
public class SavePlanOrderReqBO extends ReqInfo implements Serializable {

    /**
     * 采购单位ID
     */
    private Long planUnit;

    /**
     * 计划单位名称
     */
    private String planUnitName;

    /**
     * 计划部门ID
     */
    private Long planDepart;

    /**
     * 计划部门名称
     */
    private String planDepartName;

    /**
     * 计划单号
     */
    private String planCode;

    /**
     * 计划单名称
     */
    private String planName;

    /**
     * 计划员ID
     */
    private Long operId;

    /**
     * 计划员名称
     */
    private String operName;

    /**
     * 制单日期
     */
    private String createDate;

    /**
     * Nested purchase-info block; it stays null unless the caller sets it.
     */
    private PlanPurchaseInfoBO planPurchaseInfo;

    private PlanSettleInfoBO planSettleInfo;

    private PlanOtherInfoBO planOtherInfo;

    /**
     * Attachment entries, kept apart from the detail lines below.
     */
    private List<PlanAttachmentBO> planAttachmentInfoList;

    /**
     * 计划明细
     */
    private List<PlanOrderDetailBO> planDetailList;
}
