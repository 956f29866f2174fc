/*
 * Carries the execution order facts that a quotation shows: quote deadlines and round limit,
 * application and registration dates, coded flags each paired with a display name, document
 * status, purchase and quote method, currency, inquiry attachments and deal info. Each code and
 * its ...Name field have independent setters, so callers must fill both.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.zenronix.enquiry.api.performlist.bo.InquiryAttachmentBO;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 报价单关联的执行单信息
 */
@Data
public class QuoteExecOrderDetailBO implements Serializable {
    /**
     * Fixed serialization version identifier.
     */
    private static final long serialVersionUID = 6699437219967923747L;

    /**
     * 报价结束时间
     */
    private String quoteEndDate;

    /**
     * 要求报价时间
     */
    private String limitQuoteDate;

    /**
     * 协商文件最大可报价轮次
     */
    private Integer quoteTimeLimit;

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

    private String busiTypeName;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * Display text for totalPriceFlag; the two are set independently.
     */
    private String totalPriceFlagName;

    /**
     * 是否总价打包(0是,1否)
     */
    private String totalPriceFlag;

    private String marginFlagName;

    /**
     * 是否需要报名保证金(0是,1否)
     */
    private String marginFlag;

    /**
     * Display text for offerIncreaseType; changing the code does not update this name.
     */
    private String offerIncreaseTypeName;

    /**
     * 加价类型(0,数量 1,百分比)
     */
    private String offerIncreaseType;

    private String comparedQuoteTypeName;

    /**
     * 比较报价方式(0,联合比较，1，分组比较)
     */
    private String comparedQuoteType;

    /**
     * Display text for delayBiddingFlag, where 0 enables and 1 stops.
     */
    private String delayBiddingFlagName;

    /**
     * 延迟报价标志(0,启用,1,停止)
     */
    private String delayBiddingFlag;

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

    private String quoteMethodName;

    /**
     * 报价方式
     */
    private Integer quoteMethod;

    /**
     * 币种(0:人民币,1:美元)
     */
    private Integer currencyType;

    /**
     * Display text for currencyType, which is an Integer code while this is free text.
     */
    private String currencyTypeName;

    /**
     * 询价单附件信息
     */
    private List<InquiryAttachmentBO> inquiryAttachmentInfoList;

    private QuoteInquiryDealInfoBO quoteInquiryDealInfoBO;

    /**
     * 询价单类型
     */
    private String docType;
}
