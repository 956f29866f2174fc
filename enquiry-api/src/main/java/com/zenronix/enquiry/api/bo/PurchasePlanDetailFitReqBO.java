/*
 * Request object that wraps a list of PurchasePlanDetailseFitBO entries; Lombok's generated
 * equality also compares the inherited EnquiryReqBO fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchasePlanDetailFitReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = -4626295363582408266L;

    private List<PurchasePlanDetailseFitBO> planDetailseFitList;
}
