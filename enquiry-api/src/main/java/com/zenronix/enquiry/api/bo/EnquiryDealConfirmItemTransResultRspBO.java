/*
 * Response that adds to EnquiryRspBO's common fields a list of EnquiryExecuteQuotePlanItemBO
 * entries.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

import java.util.List;

@Data
public class EnquiryDealConfirmItemTransResultRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2022091457282204701L;


    private List<EnquiryExecuteQuotePlanItemBO> quotePlanItemBOS;
}
