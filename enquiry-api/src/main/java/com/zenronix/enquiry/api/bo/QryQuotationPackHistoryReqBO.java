/*
 * Request object holding pack and execute ids on top of EnquiryReqBO; its Lombok-generated
 * equality also compares the inherited request fields.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryReqBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QryQuotationPackHistoryReqBO extends EnquiryReqBO {
    private static final long serialVersionUID = -1000497122362744187L;
    private Long packId;
    private Long executeId;
}
