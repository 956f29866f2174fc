/*
 * Bidding quotation response that adds no fields to RspBaseBO.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * 竞价报价应答BO
 */
@Data
public class AdduotationBillRspBO extends RspBaseBO {
    /**
     * Fixed serialization version identifier.
     */
    private static final long serialVersionUID = -8783429706891897325L;
}
