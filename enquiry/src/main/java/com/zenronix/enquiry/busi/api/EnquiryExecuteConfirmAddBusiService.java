/*
 * Declares addExecuteConfirm, taking an EnquiryExecuteConfirmAddReqBO and returning an
 * EnquiryExecuteConfirmAddRspBO; its effect is decided by implementing classes.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmAddReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmAddRspBO;

/**
 * 添加执行确认后在查询执行列表的服务
 */
public interface EnquiryExecuteConfirmAddBusiService {

    EnquiryExecuteConfirmAddRspBO addExecuteConfirm(EnquiryExecuteConfirmAddReqBO reqBo);
}
