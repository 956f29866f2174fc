/*
 * Adds a plan item id to the shared enquiry request, and equals and hashCode also compare the
 * inherited fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchasePlanFitDetailsQueryReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = -4626295363582408252L;

    private Long planItemId;

}
