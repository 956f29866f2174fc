/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): one SKU of the search-bar
 * commodity query. Only the members that the enquiry services use.
 */
package com.zenronix.commodity.bo.ability;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class SearchBarEsRspInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long skuId;

    private String skuName;

    private String extSkuId;

    private Integer skuSource;

    private Integer sourceAssort;

    private String commdPicUrl;

    private String measureName;

    private BigDecimal salePrice;

    private BigDecimal moq;

    private Integer multiple;

    private BigDecimal multipleValue;

    private Long vendorId;

    private String vendorName;

    private Long supplierShopId;

    private Long agreementId;

    private Long agreementDetailId;

    private Long contractId;
}
