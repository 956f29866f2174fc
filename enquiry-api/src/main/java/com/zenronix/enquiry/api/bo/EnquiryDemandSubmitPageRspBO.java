/*
 * Page of demand submission rows; it only binds the generic EnquiryRspPage to
 * EnquiryDemandSubmitBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

@Data
public class EnquiryDemandSubmitPageRspBO extends EnquiryRspPage<EnquiryDemandSubmitBO> {
    private static final long serialVersionUID = 2024010957282204702L;
}
