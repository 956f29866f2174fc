/*
 * Batch request that carries a list of PurchasePlanFitBO updates plus an integer flag, on top of
 * the shared EnquiryReqBO fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class PurchasePlanDetailsUpdateBatchFitReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -4626295363582408252L;

    /**
     * Declared without private, so code in the same package can also read it directly; Lombok
     * still generates its getter and setter.
     */
    List<PurchasePlanFitBO> updatePlanFitBOList;

    // 是否直接加入询货方案标识
    private Integer waitShemeFlag;
}
