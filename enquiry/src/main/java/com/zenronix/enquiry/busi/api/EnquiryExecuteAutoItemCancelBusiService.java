/*
 * Declares a single cancel operation from EnquiryExecuteAutoItemCancelReqBO to
 * EnquiryExecuteAutoItemCancelRspBO; no state or call order is imposed here.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCancelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemCancelRspBO;

/**
 * 单个取消项服务
 */
public interface EnquiryExecuteAutoItemCancelBusiService {

    EnquiryExecuteAutoItemCancelRspBO cancel(EnquiryExecuteAutoItemCancelReqBO reqBo);
}
