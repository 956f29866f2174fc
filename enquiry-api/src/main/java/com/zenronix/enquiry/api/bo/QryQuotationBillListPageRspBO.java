/*
 * Paged response whose rows are ExecuteQuoteBillBO entries, adding nothing beyond EnquiryRspPage's
 * page fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 报价单分页查询出参
 */
@Data
public class QryQuotationBillListPageRspBO extends EnquiryRspPage<ExecuteQuoteBillBO> {

    private static final long serialVersionUID = 20230000360020206L;
}
