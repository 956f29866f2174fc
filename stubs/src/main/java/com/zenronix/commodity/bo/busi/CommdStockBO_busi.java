/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the stock of one SKU.
 * Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.busi;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class CommdStockBO_busi implements Serializable {
    private static final long serialVersionUID = 1L;

    private String skuId;

    private BigDecimal remainNum;

    private Integer stockStateId;
}
