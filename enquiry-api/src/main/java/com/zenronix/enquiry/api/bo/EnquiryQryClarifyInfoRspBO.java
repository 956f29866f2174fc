/*
 * Response holding one clarification record together with its execute item list, exposed through
 * Lombok-generated accessors.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Equality and hash code ignore inherited response fields, since callSuper is false.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class EnquiryQryClarifyInfoRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 3391650198916132077L;

    private EnquiryClarifyInfoBO clarifyInfoBO;

    private List<EnquiryExecuteItemListBO> executeItemBOList;

}
