/*
 * Response holding a list of inquiry ids; callSuper = false makes equals and hashCode compare only
 * that list, ignoring inherited fields.
 */
package com.zenronix.enquiry.api.registdoc.bo;

import com.zenronix.enquiry.base.EnquiryRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class RegistAutoOverRspBO extends EnquiryRspBaseBO {
     private List<Long> inquiryIds ;
}
