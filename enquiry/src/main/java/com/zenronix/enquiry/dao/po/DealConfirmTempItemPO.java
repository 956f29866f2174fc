/*
 * Mirrors the confirmation item columns for a temporary table, with the same quote, pack, execute
 * and plan links and the same deal quantity, price and money. Compared with DealConfirmItemPO it
 * adds planCode and planName. It lacks the deal notice ID, the purchaser review fields,
 * executeUserId, noApprovalFlag and the ID-list filters, so a copy between the two by matching
 * property names carries only the fields they share.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 定标条目临时表(deal_confirm_temp_item)
 */
@Data
public class DealConfirmTempItemPO implements Serializable {
    /**
     * Pins the serialization version of this bean.
     */
    private static final long serialVersionUID = -7406910314236643013L;

    /**
     * 定标确认明细ID
     */
    private Long dealConfirmItemId;

    /**
     * 定标确认ID
     */
    private Long dealConfirmId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 报价ID
     */
    private Long quoteId;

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
     * 计划ID
     */
    private Long planId;

    /**
     * 计划编号
     */
    private String planCode;

    /**
     * 计划名称
     */
    private String planName;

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
}
