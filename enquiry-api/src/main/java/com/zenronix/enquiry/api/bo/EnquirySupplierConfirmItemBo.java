/*
 * Serializable matching row for one deal-confirmation item. It links dealConfirmItemId to the
 * product code, external product code, procurement item code and UPC code entered for it.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 供应商确认成交通知明细（商品匹配）BO
 */
@Data
public class EnquirySupplierConfirmItemBo implements Serializable {

    private static final long serialVersionUID = 20230001242489483L;

    /**
     * 成交确认明细ID
     */
    private Long dealConfirmItemId;

    /**
     * 商品编码
     */
    private String productCode;

    /**
     * 外部商品编码
     */
    private String outsideProductCode;

    /**
     * 采购品编码
     */
    private String agreementItemCode;

    /**
     * upc码
     */
    private String upcCode;
}
