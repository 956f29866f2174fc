/*
 * Request for a paged quotation-history query, narrowed by an execution order ID and a supplier
 * ID.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set, equals and hashCode also compare the fields inherited from the base request.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class QryQuotationHistoryListByPageReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 1896816522816628941L;
    private Long executeId;
    private Long supplierId;

}
