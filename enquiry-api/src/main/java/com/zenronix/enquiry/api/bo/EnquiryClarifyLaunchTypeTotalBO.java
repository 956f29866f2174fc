/*
 * One row of a count of clarifications per creation type: the type code, its display name and the
 * number of clarifications in typeTotal.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 澄清单按创建类型统计BO
 */
@Data
public class EnquiryClarifyLaunchTypeTotalBO implements Serializable {

    private static final long serialVersionUID = 20230002878654662L;

    /**
     * 创建类型
     */
    private Integer createType;

    /**
     * 创建类型名称
     */
    private String createTypeStr;

    /**
     * 数量
     */
    private Integer typeTotal;
}
