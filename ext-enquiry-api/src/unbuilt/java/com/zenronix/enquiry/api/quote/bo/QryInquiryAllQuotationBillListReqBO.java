/*
 * Request carrying inherited ReqInfo fields, an inquiryId for the quotation bill list and an
 * orderBy sort field.
 */
package com.zenronix.enquiry.api.quote.bo;

import com.ohaotian.plugin.base.bo.ReqInfo;
import lombok.Data;

@Data
public class QryInquiryAllQuotationBillListReqBO extends ReqInfo {

    private static final long serialVersionUID = 4967250534818828248L;

    private Long inquiryId;

    /**
     * 排序字段
     */
    private String orderBy;
}
