/*
 * Defines deal-confirmation detail queries: confirm item lists, previews, supplier and
 * failed-supplier pages, approval result lists, exports and order-item transform results. A
 * parallel set covers lowest-price confirmation, with its own preview, supplier page and failed
 * page. Most queries take an EnquiryDealConfirmReqBO. Result-side queries take the review request
 * type instead, and getConfirmBO takes a persisted DealConfirmPO rather than a request.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryConfirmBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemTransResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmPreviewRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierQuoteItemPageRspBO;
import com.zenronix.enquiry.busi.api.bo.DealConfirmItemBusiReqBO;
import com.zenronix.enquiry.dao.po.DealConfirmPO;

/**
 * 成交确认
 */
public interface EnquiryDealConfirmDetailBusiService {

    /**
     * 查询成交确认明细
     * @param reqBO
     * @return
     */
    EnquiryDealConfirmItemPageRspBO queryDealConfirmItemList(EnquiryDealConfirmReqBO reqBO);

    /**
     * 成交确认预览
     * @param reqBO
     * @return
     */
    EnquiryDealConfirmPreviewRspBO previewConfirm(EnquiryDealConfirmReqBO reqBO);

    /**
     * 供应商成交确认信息查询
     * @param reqBO
     * @return
     */
    EnquirySupplierQuoteItemPageRspBO querySupplierConfirmPage(EnquiryDealConfirmReqBO reqBO);

    /**
     * 失败供应商成交确认信息查询
     * @param reqBO
     * @return
     */
    EnquirySupplierQuoteItemPageRspBO queryFailConfirmPage(EnquiryDealConfirmReqBO reqBO,int type);

    /**
     * 成交确认审批结果明细
     * @param reqBO
     * @return
     */
    EnquiryDealConfirmResultRspBO queryConfirmResultList(EnquiryDealConfirmReviewReqBO reqBO);

    /**
     * 成交供应商查询
     * @param reqBO
     * @return
     */
    EnquirySupplierQuoteItemPageRspBO querySupplierConfirmResultPage(EnquiryDealConfirmReviewReqBO reqBO);
    /**
     * Builds an EnquiryConfirmBO from a DealConfirmPO that the caller already holds, so callers
     * convert a stored record rather than query by request.
     */
    EnquiryConfirmBO getConfirmBO(DealConfirmPO dealConfirmInfo);

    /**
     * 成交确认结果导出
     * @param reqBO
     * @return
     */
    EnquiryDealConfirmItemPageRspBO exportConfirmResultList(EnquiryDealConfirmReviewReqBO reqBO);

    /**
     * 产品易订单明细转换结果查询
     * @param reqBO
     * @return
     */
    EnquiryDealConfirmItemTransResultRspBO getConfirmItemTransResultList(DealConfirmItemBusiReqBO reqBO);

    /**
     * 最低价确认预览
     *
     * @param reqBO
     * @return
     */
    EnquiryDealConfirmPreviewRspBO previewLowestConfirm(EnquiryDealConfirmReqBO reqBO);

    /**
     * 最低价确认成交供应商列表
     *
     * @param reqBO
     * @return
     */
    EnquirySupplierQuoteItemPageRspBO queryLowestSupplierConfirmPage(EnquiryDealConfirmReqBO reqBO);

    /**
     * 最低价确认明细
     *
     * @param reqBO
     * @return
     */
    EnquirySupplierQuoteItemPageRspBO queryLowestFailConfirmPage(EnquiryDealConfirmReqBO reqBO);

}
