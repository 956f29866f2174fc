/*
 * Declares qryListExecuteBill, one contract from EnquiryExecuteBillQryListReqBO to
 * EnquiryExecuteBillQryListRspBO, whose behaviour implementing classes provide.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteBillQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteBillQryListRspBO;

/**
 * 查询执行单据列表
 */
public interface EnquiryExecuteBillQryListBusiService {

    EnquiryExecuteBillQryListRspBO qryListExecuteBill(EnquiryExecuteBillQryListReqBO reqBo);
}
