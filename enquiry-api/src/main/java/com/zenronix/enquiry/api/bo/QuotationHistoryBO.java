/*
 * Serializable row for one quote in the history list. It links a quoteId to its executeId and
 * records the round, time, IP and total amount. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 报价历史BO
 */
@Data
public class QuotationHistoryBO implements Serializable {

    private static final long serialVersionUID = 20230000655716236L;

    /**
     * 报价单ID
     */
    private Long quoteId;

    /**
     * 执行单ID
     */
    private Long executeId;

    /**
     * 报价IP
     */
    private String quoteIp;

    /**
     * 报价轮次
     */
    private Integer quoteRound;

    /**
     * 报价时间
     */
    private Date quoteTime;

    /**
     * 报价总金额
     */
    private BigDecimal quoteTotalAmount;
}
