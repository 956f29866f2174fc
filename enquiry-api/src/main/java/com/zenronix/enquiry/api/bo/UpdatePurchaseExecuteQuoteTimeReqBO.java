/*
 * Request payload pairing a purchase order ID with its new quote deadline; Lombok equality also
 * compares inherited fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 采购单报价截止时间修改REQ
 * */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdatePurchaseExecuteQuoteTimeReqBO extends EnquiryReqBO {
    /**
     * Fixed serialization version for this payload.
     */
    private static final long serialVersionUID = -4626295363582408252L;

    /**
     * 采购单Id
     */
    private Long executeId;

    /**
     * 报价截止时间
     */
    private Date quoteEndTime;
}
