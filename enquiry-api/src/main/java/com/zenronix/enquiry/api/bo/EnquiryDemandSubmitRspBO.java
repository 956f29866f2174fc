/*
 * Response carrying the ID of one demand submission record on top of the EnquiryRspBO base.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

@Data
public class EnquiryDemandSubmitRspBO extends EnquiryRspBO {
    private static final long serialVersionUID = 2024010957282204705L;

    /**
     * 提报记录ID
     */
    private Long demandSubmitId;
}
