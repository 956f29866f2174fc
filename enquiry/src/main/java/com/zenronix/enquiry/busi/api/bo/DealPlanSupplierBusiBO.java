package com.zenronix.enquiry.busi.api.bo;

import java.math.BigDecimal;
import lombok.Data;

/**
 * AG.Dom.组合表数据
 *
 */
@Data
public class DealPlanSupplierBusiBO {

    /**
     * 确认结果表id
     */
    private Long dealConfirmId;

    /**
     * 采购计划id
     */
    private Long planId;

    /**
     * 采购计划编号
     */
    private String planCode;

    /**
     * 采购计划名称
     */
    private String planName;

    /**
     * 需求单位组织ID
     */
    private String demanderOrgId;

    /**
     * 需求单位组织名称
     */
    private String demanderOrgName;

    /**
     * 需求单位组织部门ID
     */
    private String demanderDepartId;

    /**
     * 需求单位组织部门名称
     */
    private String demanderDepartName;


    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 确认结果的数量，确认结果明细的总数
     */
    private Integer confirmNum;

    /**
     * 确认成交金额汇总计
     */
    private BigDecimal confirmMoney;


    /**
     * 结果状态
     */
    private String dealConfirmStatus;


    /**
     * 成交确认提交审批后生成的审批流程编号
     */
    private String dealConfirmReviewCode;


    /**
     * 创建外层明细表单 关联的 审批流程编号
     */
    private Long dealConfirmReviewId;

    /**
     * 该供应商 报价表 dealQuote 中的 id
     */
    private Long quoteId;

}
