/*
 * Defines deal-confirmation review calls: saving review info, a paged list, a detail lookup,
 * processing an approval and a paged plan-code list. Every call takes the same
 * EnquiryDealConfirmReviewReqBO.
 */
package com.zenronix.enquiry.busi.api;

import com.zenronix.enquiry.api.bo.EnquiryConfirmReviewDetailRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewRspBO;
import com.zenronix.enquiry.api.bo.EnquiryPlanCodePageRspBO;

/**
 * 成交确认单审批
 */
public interface EnquiryDealConfirmReviewBusiService {

    EnquiryDealConfirmReviewRspBO saveConfirmReviewInfo(EnquiryDealConfirmReviewReqBO reqBO);
    EnquiryDealConfirmReviewPageRspBO queryList(EnquiryDealConfirmReviewReqBO reqBO);
    EnquiryConfirmReviewDetailRspBO queryDetailInfo(EnquiryDealConfirmReviewReqBO reqBO);
    /**
     * Uses the same request type as saveConfirmReviewInfo but is a separate step that processes
     * the approval.
     */
    EnquiryDealConfirmReviewRspBO dealApprovalConfirm(EnquiryDealConfirmReviewReqBO reqBO);

    /***
     * 获取计划编码
     * @param reqBO
     * @return
     */
    EnquiryPlanCodePageRspBO queryPlanCodeList(EnquiryDealConfirmReviewReqBO reqBO);
}
