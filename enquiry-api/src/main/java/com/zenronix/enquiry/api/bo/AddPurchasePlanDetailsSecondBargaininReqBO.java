/*
 * Carries the input that moves selected plan details into a second-bargaining draft, together with
 * the target project, delivery address, quote effective date, attachments and fixed-SKU warnings.
 * quotedEffTime is a mutable Date whose reference the Lombok getter hands out directly, so a
 * caller that changes it also changes this request.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 计划明细转二次议价（草案）新增入参
 */
@Data
public class AddPurchasePlanDetailsSecondBargaininReqBO extends EnquiryReqBO {

    /**
     * Serialization version stamp; it is static, so it takes no part in equality.
     */
    private static final long serialVersionUID = 20230003571219673L;

    /**
     * 计划明细列表
     */
    private List<PurchasePlanDetailIdsBo> planItemList;

    /**
     * 执行组织类型
     */
    private Integer executeOrgType;

    /**
     * 处理方式
     */
    private Integer dealType;

    /**
     * 项目ID
     */
    private Long projectId;

    /**
     * 项目编码
     */
    private String projectCode;

    /**
     * 项目名称
     */
    private String projectName;

    /**
     * 配送地址ID
     */
    private String distributeAddressId;

    /**
     * 配送地址
     */
    private String distributeAddress;

    /**
     * 报价生效日期
     */
    private Date quotedEffTime;

    /**
     * 操作类型 1:提交
     */
    private Integer operateType;

    /**
     * 附件信息
     */
    private List<EnquiryBasFileInfoBO> fileInfoBoList;

    /**
     * 定点商品预警信息
     */
    private List<EnquiryFixedSkuWarnListBo> fixedSkuWarnList;
}
