/*
 * Paged response whose rows are QuotationHistoryBO entries; it adds no fields to the inherited
 * EnquiryRspPage.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 报价历史分页查询出参
 */
@Data
public class QryQuotationHistoryListByPageRspBO extends EnquiryRspPage<QuotationHistoryBO> {

    private static final long serialVersionUID = 20230002700191638L;
}
