/*
 * Defines quote lookups for second bargaining: last quotes and lowest quotes, each in summary or
 * whole form and in per-sub-item form, plus a plan deal item list query. All four quote calls
 * share QryLastLowestQuoteReqBO and QryLastLowestQuotationRspBO.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.PurchasePlanDealItemListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanDealItemListQueryRspBO;
import com.zenronix.enquiry.api.bo.QryLastLowestQuotationRspBO;
import com.zenronix.enquiry.api.bo.QryLastLowestQuoteReqBO;

/**
 * 二次议价最后报价、最低价忽略汇总明细分两步发起
 */
public interface EnquiryDealQuoteBusiService {
    /**
     * 询比二次议价最后报价N个以内汇总和明细报价
     *
     * @param reqBO
     * @return
     */
    QryLastLowestQuotationRspBO getSummaryQuoteList(QryLastLowestQuoteReqBO reqBO);


    /**
     * Per-sub-item counterpart of getSummaryQuoteList; it shares the same request and response
     * types.
     */
    QryLastLowestQuotationRspBO getSubItemLastQuoteList(QryLastLowestQuoteReqBO reqBO);
    /**
     * 询比内整单忽略数量最少的供应商最后一轮报价、询比内分单忽略数量最少的供应商最后一轮报价
     *
     * @param reqBO
     * @return
     */
    QryLastLowestQuotationRspBO getWholeLowestQuote(QryLastLowestQuoteReqBO reqBO);

    /**
     * Per-sub-item counterpart of getWholeLowestQuote, using the same types.
     */
    QryLastLowestQuotationRspBO getSubItemLowestQuoteList(QryLastLowestQuoteReqBO reqBO);

    /**
     * 查询计划定单明细列表
     * @param reqBO
     * @return
     */
    PurchasePlanDealItemListQueryRspBO queryPlanDealItemList(PurchasePlanDealItemListQueryReqBO reqBO);
}
