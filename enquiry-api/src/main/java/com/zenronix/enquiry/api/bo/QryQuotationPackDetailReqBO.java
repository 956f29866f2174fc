/*
 * Request that names one pack of a quotation by its quote, execution order and pack IDs so that
 * the detail of that pack can be fetched.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class QryQuotationPackDetailReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 2379796103761021801L;
    private Long quoteId;
    private Long executeId;
    private Long packId;
}
