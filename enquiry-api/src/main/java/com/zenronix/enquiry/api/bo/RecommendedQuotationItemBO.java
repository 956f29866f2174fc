/*
 * Serializable Lombok data holder that links one recommended quotation item to its supplier's id
 * and name.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 *
 * 报价单物料项
 */

@Data
public class RecommendedQuotationItemBO implements Serializable {
    /**
     * Set explicitly so serialized instances stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = -8782069730879439904L;

    private Long quoteItemId;
    /**
     * 询价单物料项id
     */
    private Long executeItemId;
    /**
     * 供应商id
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
}
