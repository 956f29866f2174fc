/*
 * Response to a clarification print request, returning the URL of the printed clarification.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

@Data
public class EnquiryPrintClarifyRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = -1884671222810909511L;

    private String clarifyInfoPrintUrl;
}
