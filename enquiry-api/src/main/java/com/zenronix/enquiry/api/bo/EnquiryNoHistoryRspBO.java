/*
 * Response for purchase calls with no price history; it adds no fields beyond what EnquiryRspBO
 * holds.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

/**无历史价格采购 出参
 */
@Data
public class EnquiryNoHistoryRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2024018957282204702L;
}
