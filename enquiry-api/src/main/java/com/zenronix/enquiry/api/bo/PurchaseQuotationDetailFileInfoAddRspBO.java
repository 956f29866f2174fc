/*
 * File attach response with no declared fields; inherited EnquiryRspBO fields report the result.
 */
package com.zenronix.enquiry.api.bo;

import com.zenronix.enquiry.common.EnquiryRspBO;

import lombok.Data;

/**
 * 报价明细附件新增出参
 */
@Data
public class PurchaseQuotationDetailFileInfoAddRspBO extends EnquiryRspBO {

    private static final long serialVersionUID = 20230003285003689L;
}
