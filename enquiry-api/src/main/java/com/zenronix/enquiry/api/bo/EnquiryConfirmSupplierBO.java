/*
 * Per-supplier entry in EnquiryConfirmPlanItemBO's list: supplier identity, confirmed quantity and
 * amount, the supplier's own quote-item page and an Integer flag.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class EnquiryConfirmSupplierBO implements Serializable {

    private static final long serialVersionUID = 2022071157282204703L;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 暂定成交数量
     */
    private Integer confirmNum;

    /**
     * 成交金额
     */
    private BigDecimal confirmMoney;

    /**
     * 供应商报价明细
     */
    private EnquirySupplierQuoteItemPageRspBO supplierQuoteItemPageRspBO;

    /**
     * 是否是最低报价节点
     */
    private Integer noLowestFlag;

}
