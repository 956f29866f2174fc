/*
 * Response to a modify request; it adds no fields to EnquiryRspBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

@Data
public class EnquiryExecuteConfirmModifyRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 1232789791858069802L;
}
