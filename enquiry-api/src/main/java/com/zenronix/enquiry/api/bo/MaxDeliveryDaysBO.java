/*
 * Carries, per plan and supplier, a BigDecimal quote amount and the longest delivery day count,
 * held as an Integer that can be null when unset.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 计划最低报价及最长交货天数BO
 */
@Data
public class MaxDeliveryDaysBO implements Serializable {

    private static final long serialVersionUID = 20230003153250762L;

    /**
     * 计划ID
     */
    private Long planId;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 报价金额
     */
    private BigDecimal amount;

    /**
     * 最长交货天数
     */
    private Integer maxDays;
}
