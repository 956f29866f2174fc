/*
 * Request object that carries a list of plan item ids together with a cancel reason and a cancel
 * type, on top of the shared EnquiryReqBO fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchasePlanDeleteSecondBargaininReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = -4626295363582408252L;

    private List<Long> planItemIdList;

    private String cancelReason;
    private String cancelType;
}
