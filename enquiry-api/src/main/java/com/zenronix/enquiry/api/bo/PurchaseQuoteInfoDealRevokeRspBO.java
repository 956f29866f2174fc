/*
 * Revoke response with no declared fields; results travel in inherited EnquiryRspBO fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 撤销报价出参
 */
@Data
public class PurchaseQuoteInfoDealRevokeRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230001816119190L;
}
