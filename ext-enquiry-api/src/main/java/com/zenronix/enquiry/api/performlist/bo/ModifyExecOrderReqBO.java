/*
 * Request for editing an execution order: it names the inquiry by ID, code and name, and carries
 * the new terms, the registration and quote dates, the editor, linked plan items, packages with
 * their detail lines, attachments and the plan ID and code. Dates travel as Strings, so their
 * format is whatever caller and service agree on; this class does not parse them. The equals and
 * hashCode generated by @Data ignore fields inherited from ReqInfo.
 */
package com.zenronix.enquiry.api.performlist.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;

import lombok.Data;

import java.util.List;

/**
 * 执行单修改请求BO
 */
@Data
public class ModifyExecOrderReqBO extends ReqInfo {
    /**
     * String date, like the others here; it is not checked against the quote dates.
     */
    private String updateDate;

    /**
     * 询价单ID
     */
    private Long inquiryId;

    /**
     * 询价单编号
     */
    private String inquiryCode;

    /**
     * 询价单名称
     */
    private String inquiryName;

    /**
     * 设备保质期
     */
    private Integer guaranteePeriod;

    /**
     * 币种(0:人民币,1:美元)
     */
    private Integer currencyType;

    /**
     * 允许交易次数
     */
    private Integer allowTradingNum;

    /**
     * 报价方式
     */
    private Integer quoteMethod;

    /**
     * 议价次数
     */
    private Integer limitBargainNum;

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
     * 修改人ID
     */
    private Long updateOperId;

    /**
     * 修改人名称
     */
    private String updateOperName;

    /**
     * 询价计划执行单关联需求计划单信息
     */
    private List<GoodsDetailBO> planDetailList;

    /**
     * 公告发布方式: 0-协议供货, 1-定点采购, 2-整体外协
     */
    private String publishFlag;

    /**
     * 延迟报价标志(0,启用,1,停止)
     */
    private String delayBiddingFlag;

    /**
     * 询价单类型
     */
    private String docType;

    /**
     * 包列表
     */
    private List<PackageBO> packageList;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 询价单附件信息
     */
    private List<InquiryAttachmentBO> inquiryAttachmentInfoList;

    /**
     * 计划id
     */
    private Long planId;

    /**
     * 计划编号
     */
    private String planCode;
}
