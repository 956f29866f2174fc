package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryCreateQuoteBillReqBO;
import com.zenronix.enquiry.api.bo.EnquiryCreateQuoteBillRspBO;

/**
 * 询比议价生成报价单
 */
public interface EnquiryCreateQuoteBillBusiService {

    /**
     * 询比提交询价单生成报价单
     *
     * @param reqBO
     * @return
     */
    EnquiryCreateQuoteBillRspBO createQuoteBill(EnquiryCreateQuoteBillReqBO reqBO);

}
