/*
 * Holds one registration's time, supplier text and detail count, each kept as a String.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 登记信息
 */
@Data
public class RegistInfoBO implements Serializable {
    /**
     * 登记时间
     */
    private String registTime;

    private String isTendSupplierName;

    private String registDetailNumName;

    /**
     * The count is text, so arithmetic on it needs parsing first.
     */
    private String registDetailNum;
}
