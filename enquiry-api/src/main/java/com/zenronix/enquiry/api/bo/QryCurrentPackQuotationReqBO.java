/*
 * Request naming only the execution order whose current pack quotation is queried; equality also
 * covers inherited request fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryCurrentPackQuotationReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = 7376634566062067869L;
    private Long executeId;
}
