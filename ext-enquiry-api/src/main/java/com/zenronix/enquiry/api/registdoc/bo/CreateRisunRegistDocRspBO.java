/*
 * Declares no fields, so everything it returns comes from EnquiryRspBaseBO.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;

@Data
public class CreateRisunRegistDocRspBO extends EnquiryRspBaseBO {
}
