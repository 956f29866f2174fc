/*
 * Request carrying the quotation, execution-order and supplier ids for a bidding quotation lookup;
 * Lombok generates accessors, and its equality also compares inherited request fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryBiddingMallQuotationReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 348020325313999179L;

    /**
     * 报价单
     */
    private Long quoteId;

    /**
     * 执行单id
     */
    private Long executeId;

    /**
     * 供应商id
     */
    private Long supplierId;

}
