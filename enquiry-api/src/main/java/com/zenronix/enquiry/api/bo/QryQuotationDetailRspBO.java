/*
 * Response to a quotation-detail query that carries one supplier quote beside the shared enquiry
 * response fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class QryQuotationDetailRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 3777966761063859587L;

    private SupQuoteBO  supQuoteBO;
}
