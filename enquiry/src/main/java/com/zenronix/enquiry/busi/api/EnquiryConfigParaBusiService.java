package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryConfigParaReqBO;
import com.zenronix.enquiry.api.bo.EnquiryConfigParaRspBO;

/**
 * 满足低于成交价及采购计划控价的条件
 */
public interface EnquiryConfigParaBusiService {

    /**
     * 询价是否控制控价
     * @param reqBO
     * @return
     */
    EnquiryConfigParaRspBO queryExceptPrice(EnquiryConfigParaReqBO reqBO);
    /**
     * 询价单修改是否控制控价
     * @param reqBO
     * @return
     */
    EnquiryConfigParaRspBO updateExceptPrice(EnquiryConfigParaReqBO reqBO);
}
