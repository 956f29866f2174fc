/*
 * Request object carrying execute and quote ids on top of EnquiryReqBO; its Lombok equality also
 * compares the inherited request fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryQuotationPackListReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -2409088240947128574L;
    private Long executeId;
    private Long quoteId;
}
