/*
 * Declares qryConfirmInfo, returning an EnquiryExecuteConfirmQryInfoRspBO for an
 * EnquiryExecuteConfirmQryInfoReqBO; any lookup rules belong to implementing classes.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmQryInfoReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteConfirmQryInfoRspBO;

/**
 * @Description：已确认详情接口
 */
public interface EnquiryExecuteConfirmInfoBusiService {

    EnquiryExecuteConfirmQryInfoRspBO qryConfirmInfo(EnquiryExecuteConfirmQryInfoReqBO reqBo);
}
