/*
 * Serializable margin payment flow record: purchaser, payer, channel, outside order id and notify
 * transaction id, plus two BigDecimal amounts, the order total and the amount actually paid.
 * tradeTime is a String rather than a Date, so it must be parsed before any time comparison.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 保证金缴纳流水BO
 */
@Data
public class MarginSnBO implements Serializable {

    private static final long serialVersionUID = 20230003583391065L;

    /**
     * 采购商ID
     */
    private Long purchaseId;

    /**
     * 采购商名称
     */
    private String purchaseName;

    /**
     * 付款人ID
     */
    private Long payOperId;

    /**
     * 付款人名称
     */
    private String payOperName;

    /**
     * 渠道ID
     */
    private String channelId;

    /**
     * 渠道名称
     */
    private String channelName;

    /**
     * 外部订单ID（交易流水号）
     */
    private String outOrderId;

    /**
     * 交易时间
     */
    private String tradeTime;

    /**
     * 支付通知流水ID
     */
    private String payNotifyTransId;

    /**
     * 订单金额
     */
    private BigDecimal totalFee;

    /**
     * 实付金额
     */
    private BigDecimal realFee;
}
