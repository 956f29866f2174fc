/*
 * Holds plan-item, SKU, agreement, supplier and price fields as a serializable bean; Lombok's
 * @Data generates its accessors, equals, hashCode and toString from every field.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class PurchasePlanFitBO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after recompiling; change it only when a field
     * change breaks compatibility.
     */
    private static final long serialVersionUID = -3991679458210525341L;

    private Integer fitType;
    private Long planItemId;
    private Long skuId;
    private Integer updateType;
    private Long planItemFitId;
    private Long agreementDetailId;
    private String agreementDetailCode;
    private String skuName;
    private String skuCode;
    private String extSkuCode;
    private Long supplierId;
    private String supplierName;
    private String source;
    private String agreementSkuId;
    private String vendorId;
    /**
     * Kept as text, so no parsing or rounding happens here.
     */
    private String salePrice;
    private String supplierShopId;

    private String jclx;

    private String ywlx;

    private String ywlxStr;
}
