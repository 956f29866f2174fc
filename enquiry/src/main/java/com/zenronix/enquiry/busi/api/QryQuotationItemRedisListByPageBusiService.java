/*
 * Declares qryQuotationItemRedisList, one contract from QryQuotationItemRedisListByPageReqBO to
 * QryQuotationItemRedisListByPageRspBO; where results come from is left to implementing classes.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageRspBO;

/**
 * 根据条件查询报价单
 */
public interface QryQuotationItemRedisListByPageBusiService {

    QryQuotationItemRedisListByPageRspBO qryQuotationItemRedisList(QryQuotationItemRedisListByPageReqBO reqBO);
}
