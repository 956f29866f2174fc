/*
 * Binds the generic EnquiryRspPage to EnquiryExecuteQuotePlanItemBo elements without adding any
 * fields of its own.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

@Data
public class EnquiryDealNoticeQuoteItemPageRspBO extends EnquiryRspPage<EnquiryExecuteQuotePlanItemBo> {
    private static final long serialVersionUID = 2022078457282204701L;

}
