/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): one SKU of the SKU query
 * by ids. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccSkuQryBySkuIdsBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long skuId;

    private String extSkuId;

    private String skuName;

    private String skuStatus;

    private String failReason;

    private Long skuPrice;

    private Long vendorId;

    private Long supplierShopId;
}
