/*
 * Standalone serializable request with an execute id and an isLastQuote flag held as a String.
 */
package com.zenronix.enquiry.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QryQuotationSummaryReqBO implements Serializable {
    private static final long serialVersionUID = -2357195659303151677L;
    private Long executeId;
    private String isLastQuote;
}
