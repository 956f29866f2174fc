/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): a SKU id or external SKU
 * id to look up. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccSkuIdAndExtIdBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long skuId;

    private String extSkuId;
}
