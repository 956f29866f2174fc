package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 采购公告（询价公告）
 */
@Data
public class DIqrPurchaseNoticePO {
    // 公告ID（主键）
    private Long noticeId;

    // 询价单ID
    private Long inquiryId;

    // 询价单编号
    private String inquiryCode;

    // 询价单名称
    private String inquiryName;

    // 询价轮次
    private Integer iqrSeq;

    // 业务类型
    private String busiType;

    // 单据类型
    private String docType;

    // 采购类别
    private Integer purchaseCategory;

    // 采购方式
    private Integer purchaseMethod;

    // 计划分类
    private Integer planClass;

    // 库存地市
    private Integer inventoryClass;

    // 采购单位ID
    private Long purchaseId;

    // 采购单位名称
    private String purchaseName;

    // 采购员ID
    private Long purchaseAccountId;

    // 采购员名称
    private String purchaseAccountName;

    // 联系人ID
    private Long purchaserId;

    // 联系人名称
    private String purchaserName;

    // 专业组织ID
    private Long professionalOrgId;

    // 专业组织名称
    private String professionalOrgName;

    // 邀请供应商ID串
    private String supplierIds;

    // 公告标题
    private String noticeTitle;

    // 公告内容（HTML 转义保存）
    private String noticeContent;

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

    // 要求到货日期
    private Date reqArrivalDate;

    // 要求到货天数
    private Integer reqArrivalPeriod;

    // 发布时间
    private Date publishTime;

    // 公告状态
    private Integer docStatus;

    // 有效状态
    private Integer validStatus;
}
