/*
 * Response for updating a cached quote line; it adds nothing to EnquiryRspBO's result fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 报价明细（缓存）更新出参
 */
@Data
public class UpdateQuotationMidItemRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230001151829432L;
}
