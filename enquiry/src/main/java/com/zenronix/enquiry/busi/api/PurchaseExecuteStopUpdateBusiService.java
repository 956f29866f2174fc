/*
 * Declares updatePurchaseExecuteStop, one contract from UpdatePurchaseExecuteStopReqBO to
 * UpdatePurchaseExecuteStopRspBO, with behaviour supplied by implementing classes.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteStopReqBO;
import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteStopRspBO;

/**
 * 比价执行单据终止
 */
public interface PurchaseExecuteStopUpdateBusiService {

    UpdatePurchaseExecuteStopRspBO updatePurchaseExecuteStop(UpdatePurchaseExecuteStopReqBO reqBO);
}
