/*
 * Defines deal-notice calls: saving notices, querying lists, details and quoted items, and a match
 * flow of put-shelf, confirm and cancel. Query calls take EnquiryDealNoticeQueryReqBO, and match
 * actions take the supplier deal confirm request.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeDeatilRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMatchPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeMatchRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticePageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeQueryReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealNoticeRspBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoRspBO;

/**
 * 成交通知单
 */
public interface EnquiryDealNoticeBusiService {

    EnquiryDealNoticeRspBO saveDealNotice(EnquiryDealNoticeReqBO reqBO);
    EnquiryDealNoticePageRspBO queryNoticeList(EnquiryDealNoticeQueryReqBO reqBO);

    EnquiryDealNoticeDeatilRspBO queryNoticeDetail(EnquiryDealNoticeQueryReqBO reqBO);

    EnquiryDealConfirmItemPageRspBO queryNoticeQuoteItemList(EnquiryDealNoticeQueryReqBO reqBO);

    /**
     * dealMatchPutShelf, dealMatchConfirm, dealMatchCancel and dealDealMatchPutShelf all take
     * EnquirySupplierDealConfirmReqBO. The two put-shelf calls return a match response, while
     * confirm and cancel return a plain notice response.
     */
    EnquiryDealNoticeMatchRspBO dealMatchPutShelf(EnquirySupplierDealConfirmReqBO reqBO);
    EnquiryDealNoticeRspBO dealMatchConfirm(EnquirySupplierDealConfirmReqBO reqBO);
    EnquiryDealNoticeMatchPageRspBO queryMatchList(EnquiryDealNoticeQueryReqBO reqBO);
    EnquiryDealNoticeRspBO dealMatchCancel(EnquirySupplierDealConfirmReqBO reqBO);
    /**
     * Returns a notice response rather than a page, even though it takes the query request type.
     */
    EnquiryDealNoticeRspBO queryNoPutShelfByTime(EnquiryDealNoticeQueryReqBO reqBO);
    /**
     * The only call with its own request and response types.
     */
    GetDealNoticeRedisNoRspBO getDealNoticeRedisNo(GetDealNoticeRedisNoReqBO reqBO);
    EnquiryDealNoticeMatchRspBO dealDealMatchPutShelf(EnquirySupplierDealConfirmReqBO reqBO);
}
