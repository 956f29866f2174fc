/*
 * Lombok @Data serializable carrier for one supplier's margin on one enquiry package: pay status,
 * the order numbers used for paying and refunding, and the amount.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 登记包保证金信息
 */
@Data
public class RegistPkgMarginBO implements Serializable {
    /**
     * 询价包ID
     */
    private String inquiryPkgId;

    /**
     * 缴纳状态
     */
    private String payStatus;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 退还时用到的单号与金额
     */
    private String refundOutOrderId;

    /**
     * 保证金支付成功后反馈的收款编号
     */
    private String outOrderId;

    /**
     * 保证金待支付单号
     */
    private String marginOrderId;

    /**
     * A numeric ID, unlike inquiryPkgId, which is held as a String.
     */
    private Long registPkgId;

    /**
     * 保证金金额
     */
    private BigDecimal marginAmount;
}
