/*
 * Response object adding one ConfrimNoticeBO and one EnquiryBasFileInfoBO to EnquiryRspBO, with
 * accessors from @Data.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.Data;

@Data
public class EnquiryConfrimNoticeRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 2024012657282204703L;

    private ConfrimNoticeBO confrimNoticeBO;

    private EnquiryBasFileInfoBO confrimItemFileBO;

}
