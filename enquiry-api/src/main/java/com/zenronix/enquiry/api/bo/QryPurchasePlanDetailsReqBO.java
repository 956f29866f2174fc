/*
 * Request carrying a plan id and a plan item id.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality ignores the inherited EnquiryReqBO fields and compares only these ids.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class QryPurchasePlanDetailsReqBO extends EnquiryReqBO {


    private static final long serialVersionUID = 4316335118309974695L;

    private Long planItemId;

    private Long planId;

}
