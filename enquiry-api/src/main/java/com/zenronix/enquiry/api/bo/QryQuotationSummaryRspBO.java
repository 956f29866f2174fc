/*
 * Paged response of QuotationSummaryBO rows plus a confirmRemark string; callSuper = false keeps
 * the inherited page fields out of equality.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class QryQuotationSummaryRspBO extends EnquiryRspPage<QuotationSummaryBO> {
    private static final long serialVersionUID = 9130842941474354861L;
    private String confirmRemark;
}
