/*
 * Declares qryQuotationHistoryList, mapping a QryQuotationHistoryListByPageReqBO to a
 * QryQuotationHistoryListByPageRspBO; any paging input must be carried by the request.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryQuotationHistoryListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationHistoryListByPageRspBO;

/**
 * 获取所有报价历史
 */
public interface QryQuotationHistoryListByPageBusiService {

    QryQuotationHistoryListByPageRspBO qryQuotationHistoryList(QryQuotationHistoryListByPageReqBO reqBO);
}
