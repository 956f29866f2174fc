/*
 * Declares one contract, delAuto, turning an EnquiryExecuteAutoDelReqBO into an
 * EnquiryExecuteAutoDelRspBO; implementing classes define what it does.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoDelReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoDelRspBO;

/**
 * 删除执行记录服务
 */
public interface EnquiryExecuteAutoDelBusiService {

    EnquiryExecuteAutoDelRspBO delAuto(EnquiryExecuteAutoDelReqBO reqBo);
}
