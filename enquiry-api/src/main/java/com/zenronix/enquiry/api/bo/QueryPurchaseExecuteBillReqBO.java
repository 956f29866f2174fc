/*
 * Request on EnquiryReqBO carrying execute, plan item and plan ids plus a redisNo string; its
 * Lombok equality ignores inherited fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

@Data
public class QueryPurchaseExecuteBillReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = 281644113760594249L;

    private Long executeId;

    private Long planItemId;

    private Long planId;

    private String redisNo;
}
