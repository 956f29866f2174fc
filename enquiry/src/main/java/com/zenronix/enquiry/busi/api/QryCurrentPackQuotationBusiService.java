/*
 * Declares qryCurrentPackQuotation, one contract from QryCurrentPackQuotationReqBO to
 * QryCurrentPackQuotationRspBO; how the result is chosen is left to implementing classes.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryCurrentPackQuotationReqBO;
import com.zenronix.enquiry.api.bo.QryCurrentPackQuotationRspBO;

/**
 * 条件查询当前最优报价单包
 */
public interface QryCurrentPackQuotationBusiService {

    QryCurrentPackQuotationRspBO qryCurrentPackQuotation(QryCurrentPackQuotationReqBO reqBO);
}
