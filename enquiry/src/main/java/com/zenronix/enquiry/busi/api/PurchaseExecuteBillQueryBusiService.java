/*
 * Declares queryPurchaseExecuteBill, mapping a QueryPurchaseExecuteBillReqBO to a
 * QueryPurchaseExecuteBillRspBO; implementing classes decide how results are produced.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillRspBO;

/**
 * 比价执行 列表接口
 */
public interface PurchaseExecuteBillQueryBusiService {
    QueryPurchaseExecuteBillRspBO queryPurchaseExecuteBill(QueryPurchaseExecuteBillReqBO reqBO);
}
