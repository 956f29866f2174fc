/*
 * Holds the detail view of an inquiry execution order: dates as strings, coded settings each
 * paired with a text field, deal terms, attachments, the operator and supplier qualification data.
 * Each coded setting and its text field are separate fields with their own @Data setters, so
 * changing one leaves the other as it was. Because the class is Serializable, every field type
 * placed here must be serializable too.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 执行单基本信息
 */
@Data
public class ExecOrderDetailBO implements Serializable {
    /**
     * 申请日期
     */
    private String createDate;

    /**
     * 报名开始时间
     */
    private String registBeginDate;

    /**
     * 报名截止日期
     */
    private String registEndDate;

    /**
     * 要求报价时间
     */
    private String limitQuoteDate;

    /**
     * 报价结束时间
     */
    private String quoteEndDate;

    /**
     * 设备保质期
     */
    private Integer guaranteePeriod;

    /**
     * Text counterpart of the Integer guaranteePeriod, set apart from it.
     */
    private String guaranteePeriodName;

    /**
     * 币种(0:人民币,1:美元)
     */
    private Integer currencyType;

    /**
     * Text counterpart of busiType; nothing in this class derives it from the code.
     */
    private String busiTypeName;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * Text counterpart of totalPriceFlag; keep it in step whenever the flag changes.
     */
    private String totalPriceFlagName;

    /**
     * 是否总价打包(0是,1否)
     */
    private String totalPriceFlag;

    /**
     * Text counterpart of marginFlag, filled and read independently of it.
     */
    private String marginFlagName;

    /**
     * 是否需要报名保证金(0是,1否)
     */
    private String marginFlag;

    /**
     * Text counterpart of offerIncreaseType.
     */
    private String offerIncreaseTypeName;

    /**
     * 加价类型(0,数量 1,百分比)
     */
    private String offerIncreaseType;

    /**
     * Text counterpart of comparedQuoteType, set separately.
     */
    private String comparedQuoteTypeName;

    /**
     * 比较报价方式(0,联合比较，1，分组比较)
     */
    private String comparedQuoteType;

    /**
     * Text counterpart of delayBiddingFlag.
     */
    private String delayBiddingFlagName;

    /**
     * 延迟报价标志(0,启用,1,停止)
     */
    private String delayBiddingFlag;

    /**
     * Text counterpart of isBudgetAnnounce.
     */
    private String isBudgetAnnounceName;

    /**
     * 是否需要公布标底:均为:0是,1否
     */
    private String isBudgetAnnounce;

    /**
     * 单据状态名称
     */
    private String docStatusName;

    /**
     * 单据状态
     */
    private Integer docStatus;

    /**
     * 采购方式名称
     */
    private String purchaseMethodName;

    /**
     * 采购方式
     */
    private Integer purchaseMethod;

    /**
     * Text counterpart of the Integer quoteMethod below.
     */
    private String quoteMethodName;

    /**
     * 报价方式
     */
    private Integer quoteMethod;

    /**
     * Text counterpart of currencyType; that field's comment documents only codes 0 and 1, so any
     * other code has no documented name.
     */
    private String currencyTypeName;

    /**
     * 询价方谈判情况BO
     */
    private InquiryDealInfoBO inquiryDealInfoBO;

    /**
     * 询价单附件信息
     */
    private List<InquiryAttachmentBO> inquiryAttachmentInfoList;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;

    /**
     * 统建上级单位id
     */
    private Long planUnit;

    /**
     * 隐藏报价（1、显示2、隐藏）
     */
    private Integer hidePrice;

    /**
     * 联系方式
     */
    private String contactInfo;

    /**
     * 供应商下单应用有效期开始时间
     */
    private String supplyTimeStart;

    /**
     * 供应商下单应用有效期结束时间
     */
    private String supplyTimeEnd;

    /**
     * 电力供应商能源/品类资质CODE
     */
    private String supplySellBusinessTypeCode;

    /**
     * 供应商能源/品类资质
     */
    private String supplySellBusinessTypeName;

    /**
     * 电力供应商能源/品类资质CODE
     */
    private String businessTypeCode;

    /**
     * 供应商能源/品类资质
     */
    private String businessTypeName;
}
