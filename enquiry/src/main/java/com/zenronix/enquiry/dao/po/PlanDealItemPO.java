/*
 * Holds one planned deal item, linking a deal notice item through execute, plan and quote IDs to a
 * supplier, and carrying material fields and the deal quantity, price and money. dealMoney is
 * stored as given, and no code here multiplies dealNumbers by dealPrice, so keeping the three
 * consistent is up to whoever sets them. orderBy is a sort input.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 计划成交明细表(plan_deal_item)
 */
@Data
public class PlanDealItemPO implements Serializable {
    /**
     * Fixes the serialization version, so serialized items stay readable.
     */
    private static final long serialVersionUID = -3541490847787572455L;

    /**
     * 计划成交明细ID
     */
    private Long planDealItemId;

    /**
     * 成交通知ID
     */
    private Long dealNoticeId;

    /**
     * 成交通知明细ID
     */
    private Long dealNoticeItemId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 执行明细ID
     */
    private Long executeItemId;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 计划明细ID
     */
    private Long planDetailId;

    /**
     * 报价ID
     */
    private Long quoteId;

    /**
     * 报价明细ID
     */
    private Long quoteItemId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 计划明细编号
     */
    private String jhmxbh;

    /**
     * 物料编号
     */
    private String wlbh;

    /**
     * 物料名称
     */
    private String wlbhStr;

    /**
     * 物料描述
     */
    private String wlmc;

    /**
     * 物资分类
     */
    private String wxfl;

    /**
     * 物资分类名称
     */
    private String wxflStr;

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
     * 创建时间
     */
    private Date createTime;

    /**
     * 删除标志：0未删除 1已删除
     */
    private Byte deleteFlag;

    /**
     * 排序
     */
    private String orderBy;
}
