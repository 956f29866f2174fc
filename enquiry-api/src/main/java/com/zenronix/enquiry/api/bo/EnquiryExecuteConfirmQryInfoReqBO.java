/*
 * Detail query request that selects one execution confirmation by its confirmId.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;

@Data
public class EnquiryExecuteConfirmQryInfoReqBO extends EnquiryReqBO {

    private static final long serialVersionUID = -7947200202703610523L;

    private Long confirmId;
}
