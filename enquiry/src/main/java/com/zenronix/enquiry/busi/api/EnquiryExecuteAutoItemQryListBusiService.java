/*
 * Declares qryAutoItemList, mapping an EnquiryExecuteAutoItemQryListReqBO to an
 * EnquiryExecuteAutoItemQryListRspBO; the interface holds no state and fixes no call order.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemQryListReqBO;
import com.zenronix.enquiry.api.bo.EnquiryExecuteAutoItemQryListRspBO;

/**
 * 根据固定模式查询自动执行处理记录列表
 */
public interface EnquiryExecuteAutoItemQryListBusiService {

    EnquiryExecuteAutoItemQryListRspBO qryAutoItemList(EnquiryExecuteAutoItemQryListReqBO reqBo);
}
