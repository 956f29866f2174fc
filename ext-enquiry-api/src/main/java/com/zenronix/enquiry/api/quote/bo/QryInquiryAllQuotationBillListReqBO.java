/*
 * Request holder adding one inquiry ID to the inherited ReqInfo fields, with Lombok accessors.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

@Data
public class QryInquiryAllQuotationBillListReqBO extends ReqInfo {
    /**
     * Two other request classes use this same UID; serialization compares it only within one class
     * name, so the overlap does not affect deserialization.
     */
    private static final long serialVersionUID = 4967250534818828248L;
    /**
     * 询价ID
     */
    private Long inquiryId;
}
