/*
 * Declares the business-layer contract that turns a clarification print request into a print
 * response.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyRspBO;

/**
 * 打印澄清信息业务层接口
 */
public interface EnquiryPrintClarifyBusiService {

    EnquiryPrintClarifyRspBO printClarify(EnquiryPrintClarifyReqBO reqBO);


}
