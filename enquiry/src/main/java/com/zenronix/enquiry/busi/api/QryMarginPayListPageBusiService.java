/*
 * Declares qryMarginPayListPage, one contract from QryMarginPayListPageReqBO to
 * QryMarginPayListPageRspBO, left to implementing classes.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.QryMarginPayListPageReqBO;
import com.zenronix.enquiry.api.bo.QryMarginPayListPageRspBO;

/**
 * 查询保证金列表 接口
 */
public interface QryMarginPayListPageBusiService{

    QryMarginPayListPageRspBO qryMarginPayListPage(QryMarginPayListPageReqBO reqBO);
}
