/*
 * Defines operation-log calls: saving and deleting log entries by an EnquiryLogReqBO, and two
 * paged queries taking the same query object.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.BaseAllOperLogPageRspBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogQueryBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;

/**
 * 操作日志服务
 */
public interface BaseAllOperLogBusiService {
    BaseAllOperLogRspBO saveAllOperateLog(EnquiryLogReqBO reqBO);
    BaseAllOperLogPageRspBO queryAllOperLog(BaseAllOperLogQueryBO reqBO);
    /**
     * Shares its request and page types with queryAllOperLog but is a separate call for
     * purchase-execute logs.
     */
    BaseAllOperLogPageRspBO queryPurchaseExecuteOperLog(BaseAllOperLogQueryBO reqBO);
    BaseAllOperLogRspBO deleteAllLog(EnquiryLogReqBO reqBO);


}
