/*
 * Paged response of QuotationPackHistoryBO rows from EnquiryRspPage, plus one ExecutePackBO;
 * equals and hashCode include the inherited page fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryQuotationPackHistoryRspBO extends EnquiryRspPage<QuotationPackHistoryBO> {
    private static final long serialVersionUID = 8505546554461225835L;
    private ExecutePackBO executePackBO;
}
