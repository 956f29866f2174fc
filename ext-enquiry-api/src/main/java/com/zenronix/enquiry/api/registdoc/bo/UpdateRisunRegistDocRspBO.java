/*
 * Empty response to the update; every field comes from EnquiryRspBaseBO.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * With no own fields and callSuper false, equals ignores the inherited fields.
 */
@ToString
@EqualsAndHashCode(callSuper = false)
@Data
public class UpdateRisunRegistDocRspBO extends EnquiryRspBaseBO {

}
