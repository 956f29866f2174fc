/*
 * Paged response of SupQuoteItemBO rows that also returns two aggregate values, a BigDecimal
 * totalPrice and an Integer maxPromiseDeliveryDays. This class only holds them and never computes
 * them.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 报价明细（缓存）分页查询出参
 */
@Data
public class QryQuotationItemRedisListByPageRspBO extends EnquiryRspPage<SupQuoteItemBO> {

    private static final long serialVersionUID = 20230003380220371L;

    /**
     * 报价总金额
     */
    private BigDecimal totalPrice;

    /**
     * 最长承诺交货天数
     */
    private Integer maxPromiseDeliveryDays;
}
