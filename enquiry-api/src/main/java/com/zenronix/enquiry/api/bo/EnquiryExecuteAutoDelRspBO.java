/*
 * Response for deleting a strategy; it declares only its serialization id, so any result data sits
 * in the inherited response base.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

/**
 * 自动执行策略删除出参
 *
 */
@Data
public class EnquiryExecuteAutoDelRspBO extends EnquiryRspBO{

    private static final long serialVersionUID = 4636805543287982538L;
}
