/*
 * Return response with no declared fields; results come back through inherited EnquiryRspBO
 * fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 计划明细退回出参
 */
@Data
public class PurchasePlanDetailsUpdateReturnRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230002301529884L;
}
