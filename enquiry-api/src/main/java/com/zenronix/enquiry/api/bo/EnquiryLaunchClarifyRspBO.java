/*
 * Launch-clarification response that adds no fields, so everything it carries comes from the
 * EnquiryRspBO base.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 发起澄清出参
 */
@Data
public class EnquiryLaunchClarifyRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230002966312797L;
}
