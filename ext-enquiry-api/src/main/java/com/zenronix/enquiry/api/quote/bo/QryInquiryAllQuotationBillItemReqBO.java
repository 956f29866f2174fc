/*
 * Request holder adding one inquiry ID to the inherited ReqInfo fields, with Lombok accessors.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

@Data
public class QryInquiryAllQuotationBillItemReqBO extends ReqInfo {
    private static final long serialVersionUID = 4967250534818828248L;
    /**
     * 询价ID
     */
    private Long inquiryId;
}
