/*
 * Request payload naming the purchase order to terminate and the explanation to record; Lombok
 * equality includes inherited fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 采购单终止REQ
 * */
@Data
@EqualsAndHashCode(callSuper = true)
public class UpdatePurchaseExecuteStopReqBO extends EnquiryReqBO {
    /**
     * Fixed serialization version.
     */
    private static final long serialVersionUID = -4626295363582408252L;

    /**
     * 采购单Id
     */
    private Long executeId;

    /**
     * 终止说明
     */
    private String endExplain;
}
