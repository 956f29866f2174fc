/*
 * Declares qryBiddingMallQuotation, mapping a QryBiddingMallQuotationReqBO to a
 * QryBiddingMallQuotationRspBO; any paging input must be carried inside the request.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryBiddingMallQuotationReqBO;
import com.zenronix.enquiry.api.bo.QryBiddingMallQuotationRspBO;

/**
 * 商城根据分页查询招标处理方法
 */
public interface QryBiddingMallQuotationBusiService {

    QryBiddingMallQuotationRspBO qryBiddingMallQuotation(QryBiddingMallQuotationReqBO reqBo);
}
