/*
 * Declares two independent operations that both return EnquiryExecuteItemRspBO but take different
 * request types; the interface imposes no order between them.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.UpdateClarifyItemReqBO;
import com.zenronix.enquiry.api.bo.UpdateExecuteItemStatusReqBO;

/**
 * 比价 更改执行项列表状态
 */
public interface EnquiryExecuteItemBusiService {

    EnquiryExecuteItemRspBO updateExecuteItemStatus(UpdateExecuteItemStatusReqBO reqBO);
    EnquiryExecuteItemRspBO updateClarifyPlanItem(UpdateClarifyItemReqBO reqBO);
}
