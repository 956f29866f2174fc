/*
 * Declares updatePurchaseExecuteQuoteTime, taking an UpdatePurchaseExecuteQuoteTimeReqBO and
 * returning an UpdatePurchaseExecuteQuoteTimeRspBO; all input must travel in that request object.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteQuoteTimeReqBO;
import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteQuoteTimeRspBO;

/**
 * 比价执行 修改报价时间
 */
public interface PurchaseExecuteQuoteTimeUpdateBusiService {

    UpdatePurchaseExecuteQuoteTimeRspBO updatePurchaseExecuteQuoteTime(UpdatePurchaseExecuteQuoteTimeReqBO reqBO);
}
