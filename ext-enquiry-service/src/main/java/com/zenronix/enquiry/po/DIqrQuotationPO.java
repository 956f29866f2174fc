package com.zenronix.enquiry.po;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 报价单
 */
@Data
public class DIqrQuotationPO {
    // 报价单ID（主键）
    private Long quotationId;

    // 报价单编号
    private String quotationCode;

    // 上一轮报价单ID
    private Long lastRoundQuotationId;

    // 报名单ID
    private Long registId;

    // 标段ID
    private Long bidsectionId;

    // 询价单ID
    private Long inquiryId;

    // 询价单编号
    private String inquiryCode;

    // 询价单名称
    private String inquiryName;

    // 业务类型
    private String busiType;

    // 单据类型
    private String docType;

    // 采购方式
    private Integer purchaseMethod;

    // 报价方式 1：明细报价 2：整单（包）报价
    private Integer quoteMethod;

    // 采购单位ID
    private Long purchaseId;

    // 采购单位名称
    private String purchaseName;

    // 需求部门ID
    private Long planDepart;

    // 需求部门名称
    private String planDepartName;

    // 供应商ID
    private Long supplierId;

    // 供应商名称
    private String supplierName;

    // 供应商分类
    private String supplierClassId;

    // 供应商联系人
    private String supplierContactName;

    // 供应商联系电话
    private String supplierContactTele;

    // 报名人ID
    private Long registUserId;

    // 报名人名称
    private String registUserName;

    // 报名时间
    private Date registTime;

    // 报名开始时间
    private Date registBeginDate;

    // 报名截止时间
    private Date registEndDate;

    // 报价开始时间
    private Date limitQuoteDate;

    // 报价截止时间
    private Date quoteEndDate;

    // 交货期方式
    private Integer deliveryDateMethod;

    // 承诺交货日期
    private Date deliveryDatePromise;

    // 承诺交货天数（下单之日后）
    private Integer deliveryIntPromise;

    // 是否总价一致
    private String totalPriceFlag;

    // 是否收取保证金
    private String marginFlag;

    // 报价递增方式
    private String offerIncreaseType;

    // 比价方式
    private String comparedQuoteType;

    // 是否延时竞价
    private String delayBiddingFlag;

    // 是否公布预算
    private String isBudgetAnnounce;

    // 保证金金额（分）
    private Long marginAmount;

    // 保证金缴纳状态
    private String payStatus;

    // 缴纳人ID
    private Long payUserId;

    // 缴纳人名称
    private String payUserName;

    // 缴纳时间
    private Date payDate;

    // 退还时间
    private Date refundDate;

    // 报价总金额（分），密封期内为 0
    private Long amount;

    // 报价总金额密文（QuoteUtil，以报价单ID为键）
    private String amountSec;

    // 已报价轮次
    private String quoteRounds;

    // 报价次数限制
    private Integer quoteTimeLimit;

    // 报价明细数
    private Integer quoteDetailNum;

    // 报价 IP 地址
    private String quoteIpAddr;

    // 报价说明
    private String quoteExplain;

    // 评审结果
    private Integer reviewResult;

    // 校验结果
    private Integer validationResults;

    // 报价单创建时间
    private Date quotationCreateTime;

    // 报价人ID
    private Long quotationCreateUserId;

    // 报价人名称
    private String quotationCreateUserName;

    // 报价提交时间
    private Date quotationSubmitTime;

    // 单据状态
    private Integer docStatus;

    // 单据阶段
    private Integer nodeStatus;

    // 历史状态：1、当前有效
    private String hisStatus;

    // 有效状态
    private Integer validStatus;

    // 查询条件：单据状态集合
    private List<Integer> docStatusList;

    // 查询条件：历史状态集合
    private List<String> hisStatusList;

    // 查询条件：供应商ID集合
    private List<Long> supplierIds;

    // 查询条件：勾选的报价单ID集合
    private List<Long> choiceIds;

    // 查询条件：报名时间起
    private Date registTimeStart;

    // 查询条件：报名时间止
    private Date registTimeEnd;

    // 查询条件：报价提交时间起
    private Date quotationSubmitTimeStart;

    // 查询条件：报价提交时间止
    private Date quotationSubmitTimeEnd;

    // 查询条件：排序子句（列名）
    private String orderBy;
}
