/*
 * Response for cancelling an executor; it adds no fields, so any result data sits in the inherited
 * response base.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

/**
 * 符合自动执行策略取消执行人出参
 *
 */
@Data
public class EnquiryExecuteAutoItemCancelRspBO extends EnquiryRspBO{

    private static final long serialVersionUID = -7435391896439449745L;
}
