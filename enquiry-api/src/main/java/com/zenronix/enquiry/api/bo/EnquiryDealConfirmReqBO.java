/*
 * Carries a deal-confirmation decision for an execution bill: the quote, supplier, plan and plan
 * item it concerns, the deal type, a lowest-price flag, remarks and attachments. Winning, failed
 * and deviation-confirmation supplier entries arrive in three separate EnquiryConfirmItemBO lists.
 * lowestConfirmFlag and dealType are boxed Integers, so either may be null and must be checked
 * before unboxing.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.List;

/**
 * 成交确认入参
 */
@Data
public class EnquiryDealConfirmReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 20230000535720670L;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 成交确认ID
     */
    private Long dealConfirmId;

    /**
     * 报价单ID
     */
    private Long quoteId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 计划编号
     */
    private String planCode;

    /**
     * 计划明细ID
     */
    private Long planItemId;

    /**
     * 需求单位ID
     */
    private String demanderOrgId;

    /**
     * 需求单位名称
     */
    private String demanderOrgName;

    /**
     * 成交方式
     */
    private Integer dealType;

    /**
     * 是否按最低价确认 1:是
     */
    private Integer lowestConfirmFlag;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 成交明细供应商列表
     */
    private List<EnquiryConfirmItemBO> dealItemSupList;

    /**
     * 流标明细供应商列表
     */
    private List<EnquiryConfirmItemBO> failItemSupList;

    /**
     * 偏离确认信息
     */
    private List<EnquiryConfirmItemBO> confirmDeviateInfo;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoList;
}
