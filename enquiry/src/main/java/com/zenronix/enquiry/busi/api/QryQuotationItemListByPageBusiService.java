/*
 * Declares qryQuotationItemListByPage, taking a QryQuotationItemListByPageReqBO and returning a
 * QryQuotationItemListByPageRspBO; implementing classes supply the behaviour.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryQuotationItemListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemListByPageRspBO;

/**
 * 根据条件查询 采购员 单据 项列表
 */
public interface QryQuotationItemListByPageBusiService {

    QryQuotationItemListByPageRspBO qryQuotationItemListByPage(QryQuotationItemListByPageReqBO reqBO);
}
