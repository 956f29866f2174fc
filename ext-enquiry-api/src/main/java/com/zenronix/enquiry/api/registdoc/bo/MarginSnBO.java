/*
 * Records one deposit payment transaction: the purchasing unit, payer, channel, external order
 * number, trade time, notification id, and total and real fee. Fees are BigDecimal, and tradeTime
 * is plain text.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 保证金交易流水信息
 */
@Data
public class MarginSnBO implements Serializable {
    /**
     * 采购单位id
     */
    private Long purchaseId;

    /**
     * 采购单位名称
     */
    private String purchaseName;

    private Long payOperId;

    private String payOperName;

    private String channelId;

    private String channelName;

    /**
     * 外部订单号（交易流水主键）
     */
    private String outOrderId;

    private String tradeTime;

    private Long payNotifyTransId;

    /**
     * totalFee and realFee are independent; neither is derived from the other here.
     */
    private BigDecimal totalFee;

    private BigDecimal realFee;

    private String memUserTypeName;
}
