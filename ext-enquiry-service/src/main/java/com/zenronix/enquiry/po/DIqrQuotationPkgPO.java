package com.zenronix.enquiry.po;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 报价包
 */
@Data
public class DIqrQuotationPkgPO {
    // 报价包ID（主键）
    private String quotationPkgId;

    // 报价单ID
    private Long quotationId;

    // 询价单ID
    private Long inquiryId;

    // 询价单包ID
    private String inquiryPkgId;

    // 供应商ID
    private Long supplierId;

    // 供应商名称
    private String supplierName;

    // 包报价金额（分），密封期内为 0
    private Long amount;

    // 包报价金额密文（QuoteUtil，以报价单ID为键）
    private String amountSec;

    // 报价轮次
    private String quoteRounds;

    // 包内报价明细数
    private Integer quotePkgDetailNum;

    // 报价说明
    private String quoteExplain;

    // 报价 IP 地址
    private String quoteIpAddr;

    // 金额是否有效
    private Integer isValidAmount;

    // 单据状态
    private Integer docStatus;

    // 单据阶段
    private Integer nodeStatus;

    // 历史状态：1、当前有效
    private String hisStatus;

    // 有效状态
    private Integer validStatus;

    // 创建时间
    private Date createTime;

    // 查询条件：报价单ID集合
    private List<Long> quotationIds;

    // 查询条件：单据状态集合
    private List<Integer> docStatusList;

    // 查询条件：排序子句（列名）
    private String orderBy;
}
