/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): one SKU of the commodity
 * management search. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class SearchCommodityManageBo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long skuId;

    private String extSkuId;

    private Integer skuSource;

    private Integer skuStatus;

    private BigDecimal salePrice;

    private Long agreementId;
}
