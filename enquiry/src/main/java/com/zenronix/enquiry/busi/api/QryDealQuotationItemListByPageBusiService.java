/*
 * Declares qryDealQuotationItemList, which takes a QryDealQuotationItemListByPageReqBO and returns
 * a QryDealQuotationItemListByPageRspBO; implementing classes supply the behaviour.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryDealQuotationItemListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryDealQuotationItemListByPageRspBO;

/**
 * 供应商获取 成交结果
 */
public interface QryDealQuotationItemListByPageBusiService {

    QryDealQuotationItemListByPageRspBO qryDealQuotationItemList(QryDealQuotationItemListByPageReqBO reqBO);
}
