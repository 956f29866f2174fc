/*
 * Serializable record of one procurement package within an execution bill. It holds codes and
 * names for both the package and the bill, the budget and lowest quoted amounts as BigDecimal, an
 * item count, a status and a Byte delete flag. Project ids are kept as a single JSON String in
 * projectIdJson, so it must be parsed before the ids can be read.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 执行单包件BO
 */
@Data
public class ExecutePackBO implements Serializable {

    private static final long serialVersionUID = 20230001015166763L;

    /**
     * 包id
     */
    private Long packId;

    /**
     * 采购单Id
     */
    private Long executeId;

    /**
     * 询价项目编号
     */
    private String executeCode;

    /**
     * 询价项目名称
     */
    private String executeName;

    /**
     * 询价项目id集合
     */
    private String projectIdJson;

    /**
     * 采购包编号
     */
    private String packCode;

    /**
     * 采购包名称
     */
    private String packName;

    /**
     * 预算金额
     */
    private BigDecimal packBudgetMoney;

    /**
     * 目录个数
     */
    private Integer itemCount;

    /**
     * 创建时间
     */
    private Date generateTime;

    /**
     * 询价状态
     */
    private String executeStatus;

    /**
     * 最低成交金额
     */
    private BigDecimal lowestQuotedMoney;

    /**
     * 是否删除
     */
    private Byte deleteFlag;
}
