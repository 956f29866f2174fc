/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the SKU source enum.
 * Only the members that the enquiry services use (2 is an e-commerce SKU, as the enquiry services
 * read it).
 */
package com.zenronix.commodity.enumType;

public enum SkuSourceEnum {
    /** 协议商品 */
    AGREEMENT_SKU_SOURCE(1);

    private final Integer source;

    SkuSourceEnum(Integer source) {
        this.source = source;
    }

    public Integer getSource() {
        return source;
    }
}
