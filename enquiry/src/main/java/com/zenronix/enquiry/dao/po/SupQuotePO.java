/*
 * Holds one supplier quote on an execute order. upperQuoteId points to the previous round's quote,
 * so the rounds can be followed backward one link at a time. quoteRound and quoteCount hold the
 * round and the number of submissions, and hisStatus separates the current quote from older ones.
 * The total is held both as quoteMoney and as quoteMoneyCipherText, and this class neither
 * encrypts nor decrypts either. quoteIdList, executeIdList, hisStatusList, filterQuoteIdList and
 * orderBy are query inputs, and hisStatusList holds Byte values to match hisStatus.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 供应商报价表(sup_quote)
 */
@Data
public class SupQuotePO implements Serializable {
    /**
     * Pins the serialization version, so serialized quotes remain readable while it stays
     * unchanged.
     */
    private static final long serialVersionUID = 7672287081251678106L;

    /**
     * 报价ID
     */
    private Long quoteId;

    /**
     * 上一轮报价ID
     */
    private Long upperQuoteId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 报价轮次
     */
    private Integer quoteRound;

    /**
     * 报价次数
     */
    private Integer quoteCount;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商联系人
     */
    private String supplierContactsName;

    /**
     * 供应商联系电话
     */
    private String supplierContactsMobile;

    /**
     * 承诺货期（天）
     */
    private Integer promiseDeliveryDays;

    /**
     * 承诺货期（固定货期-具体日期）
     */
    private Date promiseDeliveryTime;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 报价总金额(不可逆)
     */
    private BigDecimal quoteMoney;

    /**
     * 报价总金额密文
     */
    private String quoteMoneyCipherText;

    /**
     * 报价时间
     */
    private Date quoteTime;

    /**
     * 报价IP
     */
    private String quoteIp;

    /**
     * 最后报价标识
     */
    private Byte lastPriceFlag;

    /**
     * 报价状态：0未报价 1已报价
     */
    private Integer quoteStatus;

    /**
     * 历史状态：1当前报价 2历史报价
     */
    private Byte hisStatus;

    /**
     * 异常报价标识
     */
    private Integer exceptFlag;

    /**
     * 异常报价比例
     */
    private BigDecimal exceptRatio;

    /**
     * 预期价格区间起
     */
    private BigDecimal exceptPriceStart;

    /**
     * 预期价格区间止
     */
    private BigDecimal exceptPriceEnd;

    /**
     * 撤回报价原因
     */
    private String revokeQuoteReason;

    /**
     * 创建人ID
     */
    private String createUserId;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 修改人ID
     */
    private String updateUserId;

    /**
     * 修改人名称
     */
    private String updateUserName;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 查询条件：报价ID集合
     */
    private List<Long> quoteIdList;

    /**
     * 查询条件：执行单ID集合
     */
    private List<Long> executeIdList;

    /**
     * 查询条件：历史状态集合
     */
    private List<Byte> hisStatusList;

    /**
     * 查询条件：被筛选掉的报价ID集合
     */
    private List<Long> filterQuoteIdList;

    /**
     * 排序
     */
    private String orderBy;
}
