/*
 * Paged response whose page entries are PurchaseSecondBargainingApprovalBO items, with one extra
 * isApproval value carried as text.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

@Data
public class PurchaseSecondBargainingApprovalListQueryRspBO extends EnquiryRspPage<PurchaseSecondBargainingApprovalBO> {
    private static final long serialVersionUID = 2022071357282204701L;

    private String isApproval;
}
