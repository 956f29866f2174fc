/*
 * A single time/value pair, with the time held as a String rather than a Date and the value as a
 * BigDecimal.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 计划处理信息BO
 */
@Data
public class PurchasePlanDealInfoBO implements Serializable {

    private static final long serialVersionUID = 20230002218525981L;

    /**
     * 处理时间
     */
    private String time;

    /**
     * 数值
     */
    private BigDecimal value;
}
