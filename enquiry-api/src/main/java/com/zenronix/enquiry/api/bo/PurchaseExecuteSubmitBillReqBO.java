/*
 * Request naming execute orders by id so they are handled in one call, with one termination note
 * shared by all of them.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper = true folds the superclass equals and hashCode results into this class's own.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class PurchaseExecuteSubmitBillReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -4626295363582408252L;

    /**
     * 执行单id列表
     */

    private List<Long> executeIdList;

    /**
     * 终止说明
     */
    private String endExplain;

}
