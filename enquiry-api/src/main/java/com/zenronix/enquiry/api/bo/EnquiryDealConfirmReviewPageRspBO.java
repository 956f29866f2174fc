/*
 * Types EnquiryRspPage with DealConfirmReviewBO rows; having no fields of its own, Lombok's equals
 * makes any two instances equal.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 成交确认审核单分页出参
 */
@Data
public class EnquiryDealConfirmReviewPageRspBO extends EnquiryRspPage<DealConfirmReviewBO> {

    private static final long serialVersionUID = 20230000738349161L;
}
