/*
 * Declares qryClarifyDetails, mapping an EnquiryQryClarifyDetailsByPageReqBO to an
 * EnquiryQryClarifyDetailsByPageRspBO; any paging input can only arrive through that single
 * request object.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryQryClarifyDetailsByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyDetailsByPageRspBO;

/**
 * 根据澄清ID  查询列表
 */
public interface EnquiryQryClarifyDetailsByPageBusiService {

    EnquiryQryClarifyDetailsByPageRspBO qryClarifyDetails(EnquiryQryClarifyDetailsByPageReqBO reqBO);
}
