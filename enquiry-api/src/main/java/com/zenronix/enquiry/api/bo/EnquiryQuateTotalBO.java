/*
 * Serializable summary of one supplier's quote on a deal notice: contact details, the deal type as
 * a code with a separate display label, the quoted item count, the deal amount as a BigDecimal,
 * and timestamps. The delivery promise appears both as a day count and as a date. Nothing here
 * ties the two together, so each one is set on its own.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 成交通知报价汇总BO
 */
@Data
public class EnquiryQuateTotalBO implements Serializable {

    private static final long serialVersionUID = 20230004105573385L;

    /**
     * 成交通知ID
     */
    private Long dealNoticeId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商联系人
     */
    private String supplierContactsName;

    /**
     * 供应商联系电话
     */
    private String supplierContactsMobile;

    /**
     * 成交方式
     */
    private String dealType;

    /**
     * 成交方式名称
     */
    private String dealTypeStr;

    /**
     * 报价明细数
     */
    private Integer quoteItemNum;

    /**
     * 成交金额
     */
    private BigDecimal dealMoney;

    /**
     * 报价时间
     */
    private Date quoteTime;

    /**
     * 承诺交货天数
     */
    private Integer promiseDeliveryDays;

    /**
     * 承诺交货时间
     */
    private Date promiseDeliveryTime;

    /**
     * 确认时间
     */
    private Date dealCreateTime;
}
