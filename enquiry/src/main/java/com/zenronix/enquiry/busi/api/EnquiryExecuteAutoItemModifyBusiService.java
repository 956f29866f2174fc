/*
 * Declares modifyAutoAndItem, which takes an EnquiryExecuteAutoUpdateReqBO and returns an
 * EnquiryExecuteAutoUpdateRspBO; implementing classes supply the logic.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoUpdateReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoUpdateRspBO;

/**
 * 根据auto数据id修改执行数据
 */
public interface EnquiryExecuteAutoItemModifyBusiService {

    EnquiryExecuteAutoUpdateRspBO modifyAutoAndItem(EnquiryExecuteAutoUpdateReqBO reqBo);
}
