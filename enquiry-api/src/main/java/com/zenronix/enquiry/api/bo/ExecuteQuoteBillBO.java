/*
 * Serializable list row for one supplier's quote on one execution bill. Each coded value
 * (execution type, round, bill status, quote status) sits beside a display-name String.
 * quoteTimeStr is a ready-made text form kept apart from the quoteStartTime and quoteEndTime
 * dates. The margin payment state arrives only as a name, with no code field.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 报价单列表BO（按执行单）
 */
@Data
public class ExecuteQuoteBillBO implements Serializable {

    private static final long serialVersionUID = 20230000375307081L;

    /**
     * 报价单ID
     */
    private Long quoteId;

    /**
     * 执行单ID
     */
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
     * 寻源轮次
     */
    private Integer executeRound;

    /**
     * 寻源轮次名称
     */
    private String executeRoundName;

    /**
     * 执行单状态
     */
    private String executeStatus;

    /**
     * 执行单状态名称
     */
    private String executeStatusStr;

    /**
     * 报价开始时间
     */
    private Date quoteStartTime;

    /**
     * 报价截止时间
     */
    private Date quoteEndTime;

    /**
     * 报价时间
     */
    private String quoteTimeStr;

    /**
     * 报价状态
     */
    private String quoteStatus;

    /**
     * 报价状态名称
     */
    private String quoteStatusName;

    /**
     * 保证金缴纳状态名称
     */
    private String payStatusName;

    /**
     * 是否可查看报价 1:是
     */
    private Integer viewQuoteFlag;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;
}
