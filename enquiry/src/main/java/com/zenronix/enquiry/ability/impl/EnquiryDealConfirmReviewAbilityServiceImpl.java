/*
 * Exposes the deal-confirmation review operations as POST endpoints under a versioned service
 * path. Each endpoint takes an EnquiryDealConfirmReviewReqBO as its JSON body and returns the
 * business layer's response unchanged. Saving and list queries go straight to the review business
 * service. The detail, approval and plan-code operations first require dealConfirmReviewId,
 * checked by validConfirmReviewIdNull, which throws a BusinessException before any business call.
 * The review-detail list is the one call routed to the detail business service instead; no state
 * is held beyond the injected services.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryDealConfirmReviewAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryConfirmReviewDetailRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewRspBO;
import com.zenronix.enquiry.api.bo.EnquiryPlanCodePageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmDetailBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmReviewBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryDealConfirmReviewAbilityService")
public class EnquiryDealConfirmReviewAbilityServiceImpl implements EnquiryDealConfirmReviewAbilityService {

    @Autowired
    EnquiryDealConfirmBusiService enquiryDealConfirmBusiService;

    /**
     * Handles saving, list, detail, approval and plan-code queries; every endpoint here except
     * queryReviewDetailList ends in this service.
     */
    @Autowired
    EnquiryDealConfirmReviewBusiService enquiryDealConfirmReviewBusiService;

    /**
     * Used only by queryReviewDetailList, which reads confirm results through
     * queryConfirmResultList.
     */
    @Autowired
    EnquiryDealConfirmDetailBusiService enquiryDealConfirmDetailBusiService;

    /**
     * 定标单确认审核信息保存
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("saveConfirmReviewInfo")
    public EnquiryDealConfirmReviewRspBO saveConfirmReviewInfo(@RequestBody EnquiryDealConfirmReviewReqBO reqBO) {

       // Nothing is checked here, so a request without dealConfirmReviewId still reaches the save
       // logic, unlike the calls below.
       return enquiryDealConfirmReviewBusiService.saveConfirmReviewInfo(reqBO);
    }

    /**
     * 查询待审核定标确认申请列表
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("queryList")
    public EnquiryDealConfirmReviewPageRspBO queryList(@RequestBody EnquiryDealConfirmReviewReqBO reqBO) {
        // The list query needs no review id and forwards the body as is, so paging and filter
        // fields are interpreted entirely by the business service.
        return enquiryDealConfirmReviewBusiService.queryList(reqBO);
    }


    /**
     * 查询定标审核详情列表
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("queryReviewDetailList")
    public EnquiryDealConfirmResultRspBO queryReviewDetailList(@RequestBody EnquiryDealConfirmReviewReqBO reqBO) {
        // The id check must run first so that a missing id yields a parameters-error
        // BusinessException rather than a business-layer failure.
        validConfirmReviewIdNull(reqBO.getDealConfirmReviewId());

        // Goes to the detail service's queryConfirmResultList, not to the review service, although
        // the same request type is passed.
        return enquiryDealConfirmDetailBusiService.queryConfirmResultList(reqBO);
    }


    /**
     * 查询定标确认审核 审核详情
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("queryDetailInfo")
    public EnquiryConfirmReviewDetailRspBO queryDetailInfo(@RequestBody EnquiryDealConfirmReviewReqBO reqBO) {
        // Detail lookup is keyed by the review id, so it is required before delegation.
        validConfirmReviewIdNull(reqBO.getDealConfirmReviewId());

        return enquiryDealConfirmReviewBusiService.queryDetailInfo(reqBO);
    }

    /**
     * 审批定标确认
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("approvalConfirm")
    public EnquiryDealConfirmReviewRspBO approvalConfirm(@RequestBody EnquiryDealConfirmReviewReqBO reqBO) {
        // Approval acts on one review record, so its id must be present; the business method
        // called is dealApprovalConfirm.
        validConfirmReviewIdNull(reqBO.getDealConfirmReviewId());

        return enquiryDealConfirmReviewBusiService.dealApprovalConfirm(reqBO);
    }


    /**
     * 查询定标确认审核计划列表
     * @param reqBO
     * @return
     */
    @Override
    @PostMapping("queryPlanCodeList")
    public EnquiryPlanCodePageRspBO queryPlanCodeList(@RequestBody EnquiryDealConfirmReviewReqBO reqBO) {
        // The plan-code list is scoped to one review, so the id is required even though the result
        // is paged.
        validConfirmReviewIdNull(reqBO.getDealConfirmReviewId());

        return enquiryDealConfirmReviewBusiService.queryPlanCodeList(reqBO);
    }


    /**
     * Only null is rejected; zero or negative ids pass through to the business service unchanged.
     */
    private void validConfirmReviewIdNull(Long dealConfirmReviewId){
        if(dealConfirmReviewId == null){
            // The message names the field in brackets so the caller can see which parameter
            // failed, and the code is the shared parameters-error response code.
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "【dealConfirmReviewId】不能为空");
        }
    }
}
