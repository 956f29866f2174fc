/*
 * Status update response with no declared fields; only inherited EnquiryRspBO fields hold results.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 计划明细状态更新出参
 */
@Data
public class PurchasePlanDetailsUpdateRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230000255188563L;
}
