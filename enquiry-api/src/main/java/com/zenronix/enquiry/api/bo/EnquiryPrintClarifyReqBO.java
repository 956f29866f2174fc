/*
 * Request to print a clarification, naming it by clarify id and execute id.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

@Data
public class EnquiryPrintClarifyReqBO  extends EnquiryReqBO {
    private static final long serialVersionUID = 281644113760594249L;

    private Long clarifyId;
    private Long executeId;
}
