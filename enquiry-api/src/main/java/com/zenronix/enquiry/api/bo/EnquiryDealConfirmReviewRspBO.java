/*
 * Response for deal-confirmation review calls; it adds no fields beyond those EnquiryRspBO
 * carries.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

/**
 * 询价成交确认复审响应参数
 *
 */
@Data
public class EnquiryDealConfirmReviewRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2022071357282204701L;

}
