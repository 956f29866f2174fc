/*
 * Declares qryClarifyListByPage, one contract from EnquiryQryClarifyListByPageReqBO to
 * EnquiryQryClarifyListByPageRspBO, whose behaviour implementing classes supply.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryQryClarifyListByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryClarifyListByPageRspBO;

/**
 * 分页查询澄清列表
 */
public interface EnquiryQryClarifyListByPageBusiService {

    EnquiryQryClarifyListByPageRspBO qryClarifyListByPage(EnquiryQryClarifyListByPageReqBO reqBO);
}
