/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): one SKU and quantity of a
 * stock query. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.busi;

import java.io.Serializable;

import lombok.Data;

@Data
public class SkuNumBO_busi implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long skuId;

    private Long num;
}
