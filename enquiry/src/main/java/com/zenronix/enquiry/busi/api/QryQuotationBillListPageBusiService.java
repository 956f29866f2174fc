/*
 * Declares qryQuotationBillListPage, taking a QryQuotationBillListPageReqBO and returning a
 * QryQuotationBillListPageRspBO; all query conditions must travel in the request.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryQuotationBillListPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationBillListPageRspBO;

/**
 * 根据条件查询报价单
 */
public interface QryQuotationBillListPageBusiService {

    QryQuotationBillListPageRspBO qryQuotationBillListPage(QryQuotationBillListPageReqBO reqBO);
}
