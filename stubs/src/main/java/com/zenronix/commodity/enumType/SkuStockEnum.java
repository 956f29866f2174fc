/*
 * Stand-in for the commodity centre (商品中心) (not served by any registry): the stock-state enum
 * (stockStateId of a stock answer). Only the members that the enquiry services use.
 */
package com.zenronix.commodity.enumType;

public enum SkuStockEnum {
    /** 现货 */
    XianHuo(1),
    /** 在途 */
    ZaiTu(2),
    /** 可配货 */
    KePeiHuo(3);

    private final Integer status;

    SkuStockEnum(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }
}
