/*
 * Request for editing a plan, sent as one object: header fields, nested purchase, other and
 * settlement parts, detail rows and attachments.
 */
package com.zenronix.enquiry.api.demandlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import com.zenronix.enquiry.api.plan.bo.PlanOtherInfoBO;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 需求单修改请求BO
 */
@Data
public class ModifyRequireOrderReqBO extends ReqInfo {
    /**
     * 计划id
     */
    private Long planId;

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
     * 修改人ID
     */
    private Long updateOperId;

    /**
     * 修改人名称
     */
    private String updateOperName;

    /**
     * Nested purchase block, including the address and the supplier tendency list.
     */
    private PurchaseInfoBO purchaseInfo;

    /**
     * Typed from the plan package, not from demandlist.
     */
    private PlanOtherInfoBO otherInfo;

    private SettleInfoBO settleInfo;

    /**
     * 明细
     */
    private List<PlanDetailBO> detailList;

    /**
     * 计划编号
     */
    private String planCode;

    /**
     * 附件信息
     */
    private List<AttachmentBO> attachmentInfoList;

    /**
     * Integer flag choosing between save and submit; this class does not define its codes.
     */
    private Integer saveOrSubmit;

    /**
     * 计划单名称
     */
    private String planName;

    /**
     * java.util.Date, unlike the String dates used in the other BOs here.
     */
    private Date updateDate;
}
