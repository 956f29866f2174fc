/*
 * Request carrying a quoteId and an executeId.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Unlike the plan details request, equality here also compares the inherited EnquiryReqBO fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class QryQuotationDetailReqBO extends EnquiryReqBO {


    private static final long serialVersionUID = 2379742103761021873L;

    private Long quoteId;

    private Long executeId;
}
