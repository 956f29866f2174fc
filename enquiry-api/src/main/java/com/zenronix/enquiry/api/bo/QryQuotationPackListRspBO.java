/*
 * Paged response whose rows are ExecutePackBO; it adds no fields, and its Lombok equality ignores
 * inherited page fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

@Data
public class QryQuotationPackListRspBO extends EnquiryRspPage<ExecutePackBO> {
    private static final long serialVersionUID = 5792556650028493082L;

}
