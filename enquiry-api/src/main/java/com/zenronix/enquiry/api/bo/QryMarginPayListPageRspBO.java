/*
 * Paged response whose rows are MarginPayBO, set by the EnquiryRspPage type argument.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;

import lombok.Data;

/**
 * 保证金缴纳分页查询出参
 */
@Data
public class QryMarginPayListPageRspBO extends EnquiryRspPage<MarginPayBO> {

    private static final long serialVersionUID = 20230003485927366L;
}
