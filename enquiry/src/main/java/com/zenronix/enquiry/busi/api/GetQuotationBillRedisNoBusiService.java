/*
 * Declares two unrelated operations, getRedisNo and getDealNoticeRedisNo, each with its own
 * request and response types; the interface imposes no order or shared state between them.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoRspBO;
import com.zenronix.enquiry.api.bo.GetQuotationBillRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetQuotationBillRedisNoRspBO;

/**
 * 生成报价单编号
 */
public interface GetQuotationBillRedisNoBusiService {
    GetQuotationBillRedisNoRspBO getRedisNo(GetQuotationBillRedisNoReqBO reqBo);

    GetDealNoticeRedisNoRspBO getDealNoticeRedisNo(GetDealNoticeRedisNoReqBO reqBo);
}
