/*
 * Serializable record of one supplier's margin payment for a registration package of an execution
 * bill. It covers the amount, the payment status as a String code with a separate name, the payer,
 * the order and refund numbers, the bill details and the receiving bank account. fastjson writes
 * the Long ids marked with ToStringSerializer as JSON strings, so JavaScript clients keep every
 * digit. As plain numbers, values above 9007199254740992 (2^53) would lose precision there.
 */
package com.zenronix.enquiry.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 保证金缴纳BO
 */
@Data
public class MarginPayBO implements Serializable {

    /**
     * executePkgId is already a String, so it needs no serializer. marginAmount is a BigDecimal
     * and keeps its exact decimal value. Changing this UID makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 20230002756760147L;

    /**
     * 报名包ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registPkgId;

    /**
     * 报名ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long registId;

    /**
     * 执行单(包)ID
     */
    private String executePkgId;

    /**
     * 供应商ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 保证金金额
     */
    private BigDecimal marginAmount;

    /**
     * 缴纳状态：0未缴纳 1已缴纳
     */
    private String payStatus;

    /**
     * 有效状态
     */
    private Integer validStatus;

    /**
     * 缴纳时间
     */
    private Date payDate;

    /**
     * 缴纳人ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long payUserId;

    /**
     * 缴纳人名称
     */
    private String payUserName;

    /**
     * 商户订单号
     */
    private String outOrderId;

    /**
     * 保证金交易流水号
     */
    private String marginOrderId;

    /**
     * 退款单号
     */
    private String refundOutOrderId;

    /**
     * 执行单ID
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long executeId;

    /**
     * 执行单编码
     */
    private String executeCode;

    /**
     * 执行单名称
     */
    private String executeName;

    /**
     * 执行方式
     */
    private String executeType;

    /**
     * 执行方式名称
     */
    private String executeTypeName;

    /**
     * 缴纳状态名称
     */
    private String payStatusName;

    /**
     * 收款账户名称
     */
    private String receAccountName;

    /**
     * 收款银行账号
     */
    private String receBankAccount;

    /**
     * 收款银行
     */
    private String receBankName;
}
