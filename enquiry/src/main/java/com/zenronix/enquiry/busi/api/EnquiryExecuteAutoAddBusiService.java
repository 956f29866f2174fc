/*
 * Defines one call that automatically generates an execute order from an
 * EnquiryExecuteAutoAddReqBO.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoAddReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoAddRspBO;

/**
 * 自动生成执行单
 * 询变询后自动生成执行单
 */
public interface EnquiryExecuteAutoAddBusiService {

    EnquiryExecuteAutoAddRspBO addExecuteAuto(EnquiryExecuteAutoAddReqBO reqBO);
}
