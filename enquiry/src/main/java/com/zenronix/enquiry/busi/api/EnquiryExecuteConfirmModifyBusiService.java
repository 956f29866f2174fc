/*
 * Declares modifyConfirm, one contract from EnquiryExecuteConfirmModifyReqBO to
 * EnquiryExecuteConfirmModifyRspBO, with behaviour supplied by implementing classes.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmModifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmModifyRspBO;

/**
 * 修改已确认列表
 */
public interface EnquiryExecuteConfirmModifyBusiService {

    EnquiryExecuteConfirmModifyRspBO modifyConfirm(EnquiryExecuteConfirmModifyReqBO reqBo);
}
