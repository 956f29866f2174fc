/*
 * Declares one business-layer operation that edits a quotation mid item record, taking a request
 * BO and returning its response BO.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemReqBO;
import com.zenronix.enquiry.api.bo.UpdateQuotationMidItemRspBO;

public interface UpdateQuotationMidItemBusiService {

    /**
     * <p>
     * 采购执行-询价记录编辑
     *
     * @param param 入参
     * @return
     */
    UpdateQuotationMidItemRspBO updateQuotationMidItem(UpdateQuotationMidItemReqBO param);
}
