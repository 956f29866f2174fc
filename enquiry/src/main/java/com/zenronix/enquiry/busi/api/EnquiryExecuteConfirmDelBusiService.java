/*
 * Declares delConfirm, one contract from EnquiryExecuteConfirmDelReqBO to
 * EnquiryExecuteConfirmDelRspBO, with behaviour left to implementing classes.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmDelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmDelRspBO;

/**
 * 比价授权运营平台删除已确认
 */
public interface EnquiryExecuteConfirmDelBusiService {
    EnquiryExecuteConfirmDelRspBO delConfirm(EnquiryExecuteConfirmDelReqBO reqBo);
}
