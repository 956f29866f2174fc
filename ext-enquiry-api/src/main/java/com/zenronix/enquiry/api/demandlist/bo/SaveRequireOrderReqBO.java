/*
 * Request for creating a plan; it mirrors the modify request, but carries tenant, operator and
 * post data in place of the update fields.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.plan.bo.PlanOtherInfoBO;

import lombok.Data;

import java.util.List;

/**
 * 需求单保存请求BO
 */
@Data
public class SaveRequireOrderReqBO extends ReqInfo {
    /**
     * Tenant name only; this class declares no tenant id.
     */
    private String tenantName;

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
     * 计划编号
     */
    private String planCode;

    /**
     * 计划单名称
     */
    private String planName;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;

    /**
     * Same nested purchase block that the modify request uses.
     */
    private PurchaseInfoBO purchaseInfo;

    /**
     * Other plan data, typed from the plan package.
     */
    private PlanOtherInfoBO otherInfo;

    /**
     * Settlement part, of the same type the modify request uses.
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

    /**
     * 计划id
     */
    private Long planId;

    /**
     * 岗位编码
     */
    private String postCode;

    /**
     * 岗位名称
     */
    private String postName;

    /**
     * Integer choosing between save and submit; its codes are defined outside this class.
     */
    private Integer saveOrSubmit;

    /**
     * 申请日期
     */
    private String createDate;
}
