/*
 * Serializable row for one package-level quote, tying quotePackId to its quote, package, execute
 * bill and supplier, plus the round, amounts, time and IP. quotePackStatus is a String code whose
 * documented values are 1 and 2. quotePackStatusStr is a separate field for its display name, and
 * nothing here derives one from the other, so both must be set.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 包件报价历史BO
 */
@Data
public class QuotationPackHistoryBO implements Serializable {

    private static final long serialVersionUID = 20230000156043449L;

    /**
     * 包件报价ID
     */
    private Long quotePackId;

    /**
     * 报价单ID
     */
    private Long quoteId;

    /**
     * 包件ID
     */
    private Long packId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 报价轮次
     */
    private Integer quoteRound;

    /**
     * 包件报价金额
     */
    private BigDecimal quotePackMoney;

    /**
     * 报价金额
     */
    private BigDecimal quoteMoney;

    /**
     * 报价时间
     */
    private Date quoteTime;

    /**
     * 报价IP
     */
    private String quoteIp;

    /**
     * 报价状态 1:领先 2:出局
     */
    private String quotePackStatus;

    /**
     * 报价状态名称
     */
    private String quotePackStatusStr;
}
