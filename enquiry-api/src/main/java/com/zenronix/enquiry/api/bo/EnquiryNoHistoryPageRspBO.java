/*
 * Paged response for purchase details with no price history; the paging fields come from
 * EnquiryRspPage, with PurchasePlanDetailsInfoBO as the row type.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspPage;
import lombok.Data;

/**无历史价格采购详情分页 出参
 */
@Data
public class EnquiryNoHistoryPageRspBO  extends EnquiryRspPage<PurchasePlanDetailsInfoBO> {

    private static final long serialVersionUID = 2024018957282204701L;
}
