/*
 * Holds one deal notice's summary and is the row type of the page in QryDealNoticeListRspBO.
 * Lombok @Data supplies accessors, equals, hashCode and toString. Ids and times are Strings while
 * amounts are BigDecimal; finalTotalAmount is noted in fen and purchaseAmount has no unit given,
 * so check both units before comparing the two.
 */
package com.zenronix.enquiry.api.dealNotice.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 成交结果通知书信息
 */
@Data
public class DealNoticeInfoBO implements Serializable {
    /**
     * 询价单ID
     */
    private String inquiryId;

    /**
     * 成交通知书ID
     */
    private String dealNoticeId;

    /**
     * 报价单ID
     */
    private String quotationId;

    /**
     * 成交通知书创建人员ID
     */
    private String billCreateUserId;

    /**
     * 采购账号ID
     */
    private String purchaseAccountId;

    /**
     * 采购单位id
     */
    private String purchaseId;

    /**
     * 计划id
     */
    private String planId;

    /**
     * 供应商ID
     */
    private String supplierId;

    private String confirmOrgId;

    /**
     * 结算总金额 : 单位：分
     */
    private BigDecimal finalTotalAmount;

    /**
     * 采购总金额
     */
    private BigDecimal purchaseAmount;

    /**
     * 报价单据状态描述
     */
    private String docStatusDesc;

    /**
     * This and the Desc fields after it hold text only; the class has no code field they are
     * derived from.
     */
    private String busiTypeDesc;

    private String docTypeDesc;

    private String deliveryMethodDesc;

    private String disposalMethodDesc;

    /**
     * 供应商承诺确认时间
     */
    private String supConfirmTime;

    /**
     * 成交通知书创建时间
     */
    private String billCreateTime;

    /**
     * 供应商承诺结束时间
     */
    private String supConfirmEndTime;

    /**
     * 联系人国家id
     */
    private String contactCountryId;

    /**
     * 联系人国家名称
     */
    private String contactCountryName;

    /**
     * 联系人省份id
     */
    private String contactProvinceId;

    /**
     * 联系人省份名称
     */
    private String contactProvinceName;

    /**
     * 联系人城市id
     */
    private String contactCityId;

    /**
     * 联系人城市名称
     */
    private String contactCityName;

    /**
     * 联系人区县id
     */
    private String contactCountyId;

    /**
     * 联系人区县名称
     */
    private String contactCountyName;

    /**
     * 联系人乡镇id
     */
    private String contactTownId;

    /**
     * 联系人乡镇名称
     */
    private String contactTown;

    /**
     * 是否需要公布标底:均为:0是,1否
     */
    private String isBudgetAnnounce;

    /**
     * 是否总价打包(0是,1否)
     */
    private String totalPriceFlag;

    /**
     * Set separately from totalPriceFlag; changing the flag leaves this text as it was.
     */
    private String totalPriceFlagDesc;

    /**
     * An Integer, so it is null rather than 0 until set.
     */
    private Integer itemNum;
}
