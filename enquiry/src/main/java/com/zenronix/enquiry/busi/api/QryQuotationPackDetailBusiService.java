/*
 * Declares qryQuotationPackDetail, mapping a QryQuotationPackDetailReqBO to a
 * QryQuotationPackDetailRspBO, left to implementing classes.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryQuotationPackDetailReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackDetailRspBO;

/**
 * 根据条件查询报价单包项
 */
public interface QryQuotationPackDetailBusiService {

    QryQuotationPackDetailRspBO qryQuotationPackDetail(QryQuotationPackDetailReqBO reqBO);

}
