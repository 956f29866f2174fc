/*
 * Paged response whose rows are CurrentQuotationPackBO, fixed by the EnquiryRspPage type argument.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 当前包件报价查询出参
 */
@Data
public class QryCurrentPackQuotationRspBO extends EnquiryRspPage<CurrentQuotationPackBO> {

    private static final long serialVersionUID = 20230000574857088L;
}
