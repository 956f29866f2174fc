/*
 * Paged response whose page rows are EnquiryExecuteConfirmListBO entries; the paging fields come
 * from EnquiryRspPage.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

@Data
public class EnquiryExecuteConfirmListByPageRspBO extends EnquiryRspPage<EnquiryExecuteConfirmListBO> {

    private static final long serialVersionUID = 6190836935761522974L;
}
