/*
 * Holds one supplier's lowest quoted unit price for a material, linked to the quotation it came
 * from.
 */
package com.zenronix.enquiry.api.performlist.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable so Java serialization can write instances, and BigDecimal keeps the
 * price exact in decimal.
 */
@Data
public class QuotationResult implements Serializable {

    /**
     * 物料ID
     */
    private String materialId;
    /**
     * 物料名称
     */
    private String materialName;
    /**
     * 物料品类
     */
    private String materialClassId;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 最低标单价
     */
    private BigDecimal lowestPrice;
    /**
     * 报价单ID
     */
    private Long quotationId;

}
