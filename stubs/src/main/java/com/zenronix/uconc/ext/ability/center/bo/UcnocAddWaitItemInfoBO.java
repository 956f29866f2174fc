/*
 * Stand-in for the maker's contract centre (not served by any registry): one item of a won bid
 * section (amounts in the callers' long money units).
 */
package com.zenronix.uconc.ext.ability.center.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class UcnocAddWaitItemInfoBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String materialId;

    private String materialCode;

    private String materialName;

    private String measureId;

    private String unitName;

    private BigDecimal buyCount;

    private Long unitPrice;

    private Long totalAmount;
}
