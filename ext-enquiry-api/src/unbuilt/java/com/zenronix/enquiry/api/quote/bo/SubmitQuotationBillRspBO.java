/*
 * Response body for submitting a quotation bill, carrying a result code and description, the
 * quotation and inquiry ids, a quote method and a business type.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode from this class's own fields only, not the
 * superclass's. The handwritten toString stops Lombok from generating its own.
 */
@Data
public class SubmitQuotationBillRspBO extends RspBaseBO {
    private static final long serialVersionUID = 3047810017432219253L;

    private String respCode;

    private String respDesc;

    private Long quotationId;

    private Long inquiryId;

    @Override
    public String toString() {
        // Prints all six own fields, including the two declared after this method, and renders a
        // null field as the text null.
        return "SubmitQuotationBillRspBO(" +
                "respCode=" + respCode +
                ", respDesc=" + respDesc +
                ", quotationId=" + quotationId +
                ", inquiryId=" + inquiryId +
                ", quoteMethod=" + quoteMethod +
                ", busiType=" + busiType +
                ')';
    }
    private Integer quoteMethod;
    private String busiType;
}
