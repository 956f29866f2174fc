/*
 * Maps a d_iqr_regist_margin row: the deposit one supplier pays for one registration package,
 * linked by registPkgId, registId and the execution package, with the amount as a BigDecimal.
 * payStatus is a string code, 0 unpaid and 1 paid. The payment details record the payer, the time,
 * the merchant order number, the deposit transaction number and the refund order number.
 * executeId, executeCode, executeName and orderBy are query-only: filters on the execution order
 * plus a sort order.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 保证金附表，多供应商点报名支付保证金信息(d_iqr_regist_margin)
 */
@Data
public class DIqrRegistMarginPO implements Serializable {
    private static final long serialVersionUID = 5146330753736592918L;

    /**
     * 报名包ID
     */
    private Long registPkgId;

    /**
     * 报名ID
     */
    private Long registId;

    /**
     * 执行单(包)ID
     */
    private String executePkgId;

    /**
     * 供应商ID
     */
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
     * 查询条件：执行单ID
     */
    private Long executeId;

    /**
     * 查询条件：执行单编号
     */
    private String executeCode;

    /**
     * 查询条件：执行单名称
     */
    private String executeName;

    /**
     * 排序
     */
    private String orderBy;
}
