/*
 * Paged response for the strategy list; the generic page base is typed to EnquiryExecuteAutoBO
 * rows, and no fields are added here.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

/**
 * 自动执行策略分页列表查询出参
 *
 */
@Data
public class EnquiryExecuteAutoByPageRspBO extends EnquiryRspPage<EnquiryExecuteAutoBO> {

    private static final long serialVersionUID = -560504051655376111L;
}
