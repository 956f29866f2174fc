/*
 * Holds one row of deposit transaction records as a plain Lombok bean, with order IDs, payment
 * type, method and institution, amounts, trade time, and payer and refund user details. @Data
 * generates getters, setters and toString, plus equals and hashCode over every field. Both amounts
 * are BigDecimal, so they keep exact decimal values.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 保证金交易流水表(d_iqr_trans_serial)
 */
@Data
public class DIqrTransSerialPO implements Serializable {
    /**
     * Pins the serialization version, so previously serialized instances still deserialize after
     * compatible field changes.
     */
    private static final long serialVersionUID = -215960037818439488L;

    /**
     * 商户订单号
     */
    private String outOrderId;

    /**
     * 原商户订单号
     */
    private String oriOutOrderId;

    /**
     * 报名ID
     */
    private Long registId;

    /**
     * 支付中心订单号
     */
    private String orderId;

    /**
     * 支付业务类型
     */
    private String payBusiType;

    /**
     * 支付业务类型名称
     */
    private String payBusiTypeName;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 支付机构ID
     */
    private String paymentInsId;

    /**
     * 支付机构名称
     */
    private String paymentInsName;

    /**
     * 交易金额
     */
    private BigDecimal totalFee;

    /**
     * 实付金额
     */
    private BigDecimal realFee;

    /**
     * 交易时间
     */
    private Date tradeTime;

    /**
     * 付款操作人ID
     */
    private Long payOperId;

    /**
     * 付款操作人名称
     */
    private String payOperName;

    /**
     * 退款人ID
     */
    private Long refundUserId;

    /**
     * 退款人名称
     */
    private String refundUserName;

    /**
     * 创建时间
     */
    private Date createDate;
}
