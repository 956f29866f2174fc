/*
 * Carries one item of a bid-award confirmation. By ID it links the item to its confirmation, deal
 * notice, execute order, quote, quote item, pack quote, pack, execute item, plan and plan detail,
 * and it also holds the supplier, the deal quantity, price and money, and the purchaser's review.
 * dealMoney is stored as given, since nothing in this class derives it from dealNumbers and
 * dealPrice. The three List fields carry ID sets for filtering, so one object can serve as both a
 * row and a query condition, and @Data includes those lists in equals and hashCode. User IDs are
 * String, while supplierId and the link IDs are Long.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 定标确认清单表(deal_confirm_item)
 */
@Data
public class DealConfirmItemPO implements Serializable {
    /**
     * Fixes the serialization version of this bean, so a serialized instance stays readable only
     * while this value stays the same.
     */
    private static final long serialVersionUID = 5864342319144830764L;

    /**
     * 定标确认明细ID
     */
    private Long dealConfirmItemId;

    /**
     * 定标确认ID
     */
    private Long dealConfirmId;

    /**
     * 成交通知ID
     */
    private Long dealNoticeId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 报价ID
     */
    private Long quoteId;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 报价明细ID
     */
    private Long quoteItemId;

    /**
     * 分包报价ID
     */
    private Long quotePackId;

    /**
     * 包件ID
     */
    private Long packId;

    /**
     * 执行明细ID
     */
    private Long executeItemId;

    /**
     * 计划明细ID
     */
    private Long planDetailId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 成交方式
     */
    private String dealType;

    /**
     * 定标确认状态
     */
    private String dealConfirmStatus;

    /**
     * 执行状态
     */
    private String executeStatus;

    /**
     * 成交数量
     */
    private BigDecimal dealNumbers;

    /**
     * 成交单价
     */
    private BigDecimal dealPrice;

    /**
     * 成交金额
     */
    private BigDecimal dealMoney;

    /**
     * 偏离确认结果
     */
    private String confirmDeviateResult;

    /**
     * 报价偏离说明
     */
    private String quoteDeviateDescribe;

    /**
     * 备注
     */
    private String remarks;

    /**
     * 采购人确认结果
     */
    private String purchaserResult;

    /**
     * 采购人确认意见
     */
    private String purchaserRemarks;

    /**
     * 采购人确认时间
     */
    private Date purchaserTime;

    /**
     * 采购人ID
     */
    private String purchaserUserId;

    /**
     * 采购人名称
     */
    private String purchaserUserName;

    /**
     * 执行人ID
     */
    private String executeUserId;

    /**
     * 免审批标识
     */
    private Byte noApprovalFlag;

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
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 查询条件：定标确认明细ID集合
     */
    private List<Long> itemIdList;

    /**
     * 查询条件：执行明细ID集合
     */
    private List<Long> executeItemIdList;

    /**
     * 查询条件：报价明细ID集合
     */
    private List<Long> quoteItemIdList;
}
