/*
 * Declares qryClarifyInfo, turning an EnquiryQryClarifyInfoReqBO into an
 * EnquiryQryClarifyInfoRspBO; implementing classes define the behaviour.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyInfoRspBO;

/**
 * 查询澄清信息
 */
public interface EnquiryQueryClarifyInfoBusiService {

    EnquiryQryClarifyInfoRspBO qryClarifyInfo(EnquiryQryClarifyInfoReqBO reqBO);
}
