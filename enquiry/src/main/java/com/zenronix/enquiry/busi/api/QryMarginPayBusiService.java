/*
 * Declares qryMarginPay, mapping a QryMarginPayReqBO to a QryMarginPayRspBO; implementing classes
 * define the behaviour.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryMarginPayReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPayRspBO;

/**
 * 查询保证金缴纳信息
 */
public interface QryMarginPayBusiService {

    QryMarginPayRspBO qryMarginPay(QryMarginPayReqBO qryMarginPayReqBO);

}
