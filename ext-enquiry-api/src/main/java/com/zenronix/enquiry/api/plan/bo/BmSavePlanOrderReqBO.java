package com.zenronix.enquiry.api.plan.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

import java.util.List;

/**
 * 采购计划-保存计划单请求BO（BmSavePlanOrderService 入参）
 */
@Data
public class BmSavePlanOrderReqBO extends ReqInfo {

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
     * 采购信息
     */
    private BmPlanPurchaseInfoBO planPurchaseInfo;

    /**
     * 结算信息
     */
    private BmPlanSettleInfoBO planSettleInfo;

    /**
     * 其他信息
     */
    private BmPlanOtherInfoBO planOtherInfo;

    /**
     * 计划单附件
     */
    private List<BmPlanAttachmentBO> planAttachmentInfoList;

    /**
     * 计划明细
     */
    private List<BmPlanOrderDetailBO> planDetailList;
}
