/*
 * Declares three operations, qryQuotationDetail, addAllQuotationDetailFileInfo and
 * qryPurchaseExecuteQuoteFile, each taking its own request object and returning its own response
 * type; the interface imposes no call order or shared state, so implementing classes decide any
 * dependency between them.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.PurchaseQuotationDetailFileInfoAddReqBO;
import com.zenronix.enquiry.api.bo.PurchaseQuotationDetailFileInfoAddRspBO;
import com.zenronix.enquiry.api.bo.QryQuotationDetailReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationDetailRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseQuotationDetailFileInfoReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseQuotationDetailFileInfoRspBO;

/**
 * 根据供应商意向单 查询项报价
 */
public interface QryQuotationDetailBusiService {

    QryQuotationDetailRspBO qryQuotationDetail(QryQuotationDetailReqBO reqBO);

    PurchaseQuotationDetailFileInfoAddRspBO addAllQuotationDetailFileInfo(PurchaseQuotationDetailFileInfoAddReqBO addReqBO);

    QueryPurchaseQuotationDetailFileInfoRspBO qryPurchaseExecuteQuoteFile(QueryPurchaseQuotationDetailFileInfoReqBO reqBO);
}
