/*
 * Declares qryQuotationPackHistory, one contract from QryQuotationPackHistoryReqBO to
 * QryQuotationPackHistoryRspBO, whose behaviour implementing classes provide.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryQuotationPackHistoryReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackHistoryRspBO;

/**
 * 表头 根据条件查询历史报价
 */
public interface QryQuotationPackHistoryBusiService {

    QryQuotationPackHistoryRspBO qryQuotationPackHistory(QryQuotationPackHistoryReqBO reqBO);
}
