/*
 * Stand-in for the commodity centre's extension (商品中心扩展) (not served by any registry): the unit
 * conversion of one SKU. Only the members that the enquiry services use.
 */
package com.zenronix.uccext.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UccSkuUnitConvertBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long skuId;

    private String unitConvertStr;

    private String measureName;

    private String materialMeasureName;

    private Integer unitOfMeasureScale;

    private Integer materialUnitOfMeasureScale;
}
