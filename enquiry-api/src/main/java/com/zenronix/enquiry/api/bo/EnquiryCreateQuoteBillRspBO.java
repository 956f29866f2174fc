/*
 * Quote bill creation result with no fields beyond those inherited from EnquiryRspBO.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 生成报价单出参
 */
@Data
public class EnquiryCreateQuoteBillRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230002260222649L;
}
