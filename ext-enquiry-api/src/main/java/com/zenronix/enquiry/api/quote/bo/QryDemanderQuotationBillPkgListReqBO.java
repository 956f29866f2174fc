/*
 * Request holder adding one inquiry ID to the inherited ReqInfo fields, with Lombok @Data
 * generating its accessors.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

@Data
public class QryDemanderQuotationBillPkgListReqBO extends ReqInfo {

    private static final long serialVersionUID = 4967250534818828248L;

    private Long inquiryId;
}
