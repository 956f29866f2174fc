/*
 * Response for adding a strategy; it declares only its serialization id, so any result data sits
 * in the inherited response base.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

/**
 * 自动执行策略新增出参
 *
 */
@Data
public class EnquiryExecuteAutoAddRspBO extends EnquiryRspBO{

    private static final long serialVersionUID = -7435391896439449745L;
}
