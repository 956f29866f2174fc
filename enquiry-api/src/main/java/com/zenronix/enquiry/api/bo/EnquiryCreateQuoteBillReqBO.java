/*
 * Request that names only the enquiry execution for which a quote bill is created.
 */
package com.zenronix.enquiry.api.bo;

import lombok.Data;

@Data
public class EnquiryCreateQuoteBillReqBO {

    /**
     * 询价执行ID
     */
    private Long executeId;
}
