/*
 * Holds a code-generation counter keyed by company code, fixed code and date code, with id as the
 * current sequence number.
 */
package com.zenronix.enquiry.dao.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 编码生成表(plan_code)
 */
@Data
public class PlanCodePO implements Serializable {
    private static final long serialVersionUID = -2236796092386356939L;

    /**
     * 单位编码
     */
    private String companyCode;

    /**
     * 固定编码
     */
    private String fixCode;

    /**
     * 日期编码
     */
    private String dateCode;

    /**
     * 当前序号
     */
    private Integer id;
}
