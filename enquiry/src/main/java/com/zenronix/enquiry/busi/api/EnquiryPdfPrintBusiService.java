/*
 * Groups three operations, each with its own request and response pair; the methods share no state
 * here, so callers may invoke them in any order.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeQueryReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeRspBO;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyReqBO;
import com.zenronix.enquiry.api.bo.EnquiryPrintClarifyRspBO;

/**
 * None of the three methods has a default body, so every implementing class must supply all of
 * them.
 */
public interface EnquiryPdfPrintBusiService {

    /**
     * 查询成交通知书
     */
    EnquiryDealNoticeRspBO printNoticeDetail(EnquiryDealNoticeQueryReqBO reqBO);

    /**
     * 查询成交确认清单
     */
    EnquiryDealConfirmRspBO printConfirmResultList(EnquiryDealConfirmReviewReqBO reqBO);

    /**
     * 查询澄清详情
     */
    EnquiryPrintClarifyRspBO printClarify(EnquiryPrintClarifyReqBO reqBO);
}
