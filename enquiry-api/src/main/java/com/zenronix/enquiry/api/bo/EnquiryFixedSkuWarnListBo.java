/*
 * Holds one fixed-SKU warning row: material code, SKU id and name, brand, reference platform name
 * and agreement price. Lombok's equals compares agreementPrice with scale, so 9.9 and 9.90 differ.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 定点商品预警信息BO
 */
@Data
public class EnquiryFixedSkuWarnListBo implements Serializable {

    private static final long serialVersionUID = 20230002174873251L;

    /**
     * 物料编码
     */
    private String materialCode;

    /**
     * 商品ID
     */
    private Long skuId;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 品牌名称
     */
    private String brandName;

    /**
     * 参考平台名称
     */
    private String refPlatformName;

    /**
     * 协议价格
     */
    private BigDecimal agreementPrice;
}
