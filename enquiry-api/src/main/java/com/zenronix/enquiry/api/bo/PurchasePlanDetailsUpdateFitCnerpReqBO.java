/*
 * Request object that wraps a list of PurchasePlanDetailsUpdateFitReqBO entries, with Lombok
 * accessors and equality that includes the inherited EnquiryReqBO fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchasePlanDetailsUpdateFitCnerpReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 202406263635824082L;

    private List<PurchasePlanDetailsUpdateFitReqBO> planDetailUpdateFitList;
}
