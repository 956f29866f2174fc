package com.zenronix.enquiry.po;

import java.util.Date;

import lombok.Data;

/**
 * 保证金交易流水
 */
@Data
public class DIqrTransSerialPO {
    // 外部订单号（主键）
    private String outOrderId;

    // 原支付外部订单号（退款时）
    private String oriOutOrderId;

    // 报名单ID
    private Long registId;

    // 支付通知交易ID
    private Long orderId;

    // 采购单位ID
    private Long purchaseId;

    // 采购单位名称
    private String purchaseName;

    // 交易类型：1 付款，2 退款
    private String payBusiType;

    // 交易类型名称
    private String payBusiTypeName;

    // 支付方式
    private String payMethod;

    // 支付机构ID
    private String paymentInsId;

    // 支付机构名称
    private String paymentInsName;

    // 收款渠道ID
    private String channelId;

    // 收款渠道名称
    private String channelName;

    // 交易金额（分）
    private Long totalFee;

    // 实际金额（分）
    private Long realFee;

    // 付款操作人ID
    private Long payOperId;

    // 付款操作人名称
    private String payOperName;

    // 退款操作人ID
    private Long refundUserId;

    // 退款操作人名称
    private String refundUserName;

    // 交易时间
    private Date tradeTime;

    // 创建时间
    private Date createDate;
}
