/*
 * Serves the deal confirmation endpoints: saving, submitting, deleting, previewing, querying,
 * printing and exporting confirmations, plus saving a supplier's confirmation. Most endpoints
 * first check required ids with private helpers that throw BusinessException with the parameters
 * error code, then delegate to one of three business services. A lowestConfirmFlag equal to 1
 * switches several endpoints to separate Lowest-named business methods, which skip the
 * dealConfirmId check. The order of the checks decides which error is reported when several ids
 * are missing.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryDealConfirmAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmItemPageRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmPreviewRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmResultRspBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmReviewReqBO;
import com.zenronix.enquiry.api.bo.EnquiryDealConfirmRspBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierDealConfirmReqBO;
import com.zenronix.enquiry.api.bo.EnquirySupplierQuoteItemPageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmBusiService;
import com.zenronix.enquiry.busi.api.EnquiryDealConfirmDetailBusiService;
import com.zenronix.enquiry.busi.api.EnquiryPdfPrintBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 询比价 数据保存、查询、校验相关接口
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryDealConfirmAbilityService")
public class EnquiryDealConfirmAbilityServiceImpl implements EnquiryDealConfirmAbilityService {

    /**
     * Save, submit and delete go to this service, detail queries and export to
     * enquiryDealConfirmDetailBusiService, and printing to enquiryPdfPrintBusiService.
     */
    @Autowired
    EnquiryDealConfirmBusiService enquiryDealConfirmBusiService;
    @Autowired
    EnquiryDealConfirmDetailBusiService enquiryDealConfirmDetailBusiService;
    @Autowired
    EnquiryPdfPrintBusiService enquiryPdfPrintBusiService;

    /**
     * Only executeId is required here; a null one throws before the business service is reached.
     */
    @PostMapping("saveConfirmInfo")
    public EnquiryDealConfirmRspBO saveConfirmInfo(@RequestBody EnquiryDealConfirmReqBO reqBO) {
        //校验
        validExecuteIdNull(reqBO.getExecuteId());
        return enquiryDealConfirmBusiService.saveConfirmInfo(reqBO);
    }

    /**
     * A flag of exactly 1 routes to submitLowestConfirmInfo without checking any id; a null or any
     * other flag value requires dealConfirmId and goes to submitConfirmInfo. Comparing through new
     * Integer(1).equals means a null flag counts as not set instead of throwing.
     */
    @PostMapping("submitConfirmInfo")
    public EnquiryDealConfirmRspBO submitConfirmInfo(@RequestBody EnquiryDealConfirmReqBO reqBO) {
        //校验

        if (new Integer(1).equals(reqBO.getLowestConfirmFlag())) {
            return enquiryDealConfirmBusiService.submitLowestConfirmInfo(reqBO);
        }
        validConfirmIdNull(reqBO.getDealConfirmId());
        return enquiryDealConfirmBusiService.submitConfirmInfo(reqBO);
    }

    //供应商保存确认单信息
    @PostMapping("saveSupplierConfirmInfo")
    public EnquiryDealConfirmRspBO saveSupplierConfirmInfo(@RequestBody EnquirySupplierDealConfirmReqBO reqBO) {
        //校验
        if (reqBO.getDealNoticeId() == null) {
            // Only dealNoticeId is checked; the rest of the supplier request is left to
            // saveSupplierConfirmInfo.
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "通知单id不能为空");
        }
        return enquiryDealConfirmBusiService.saveSupplierConfirmInfo(reqBO);
    }

    /**
     * No id is checked before delegating, unlike most endpoints in this class.
     */
    @Override
    @PostMapping("queryDealConfirmItemList")
    public EnquiryDealConfirmItemPageRspBO queryDealConfirmItemList(@RequestBody EnquiryDealConfirmReqBO reqBO){
        return enquiryDealConfirmDetailBusiService.queryDealConfirmItemList(reqBO);
    }

    /**
     * The id checked depends on the branch: executeId when the flag is 1, otherwise dealConfirmId.
     * So a request with flag 1 and no dealConfirmId is accepted, and a request without the flag
     * needs no executeId.
     */
    @PostMapping("previewConfirm")
    public EnquiryDealConfirmPreviewRspBO previewConfirm(@RequestBody EnquiryDealConfirmReqBO reqBO) {
        if (new Integer(1).equals(reqBO.getLowestConfirmFlag())) {
            validExecuteIdNull(reqBO.getExecuteId());
            return enquiryDealConfirmDetailBusiService.previewLowestConfirm(reqBO);
        }
        validConfirmIdNull(reqBO.getDealConfirmId());
        return enquiryDealConfirmDetailBusiService.previewConfirm(reqBO);
    }

    /**
     * executeId, supplierId and planId are checked in that order before the flag, so both branches
     * need them, and only the other branch also needs dealConfirmId. For example, flag 1 with
     * those three ids set and no dealConfirmId reaches queryLowestSupplierConfirmPage.
     */
    @PostMapping("querySupplierConfirmPage")
    public EnquirySupplierQuoteItemPageRspBO querySupplierConfirmPage(@RequestBody EnquiryDealConfirmReqBO reqBO) {
        //校验
        validExecuteIdNull(reqBO.getExecuteId());
        validSupplierIdNull(reqBO.getSupplierId());
        validPlanIdNull(reqBO.getPlanId());

        if (new Integer(1).equals(reqBO.getLowestConfirmFlag())) {
            return enquiryDealConfirmDetailBusiService.queryLowestSupplierConfirmPage(reqBO);
        }
        validConfirmIdNull(reqBO.getDealConfirmId());

        return enquiryDealConfirmDetailBusiService.querySupplierConfirmPage(reqBO);
    }

    /**
     * Like querySupplierConfirmPage but without the supplier id check. Outside the flag-1 branch
     * it passes 1 as the second argument to queryFailConfirmPage, while queryFailConfirmResultPage
     * calls the same method with 2.
     */
    @PostMapping("queryFailConfirmPage")
    public EnquirySupplierQuoteItemPageRspBO queryFailConfirmPage(@RequestBody EnquiryDealConfirmReqBO reqBO) {
        //校验
        validExecuteIdNull(reqBO.getExecuteId());
        validPlanIdNull(reqBO.getPlanId());

        if (new Integer(1).equals(reqBO.getLowestConfirmFlag())) {
            return enquiryDealConfirmDetailBusiService.queryLowestFailConfirmPage(reqBO);
        }
        validConfirmIdNull(reqBO.getDealConfirmId());
        return enquiryDealConfirmDetailBusiService.queryFailConfirmPage(reqBO, 1);
    }

    /**
     * Passed through with no id check, so any validation of a delete is left to the business
     * service.
     */
    @PostMapping("deleteConfirmInfo")
    public EnquiryDealConfirmRspBO deleteConfirmInfo(@RequestBody EnquiryDealConfirmReqBO reqBO) {
        return enquiryDealConfirmBusiService.deleteConfirmInfo(reqBO);
    }

    @PostMapping("queryConfirmResultList")
    public EnquiryDealConfirmResultRspBO queryConfirmResultList(@RequestBody EnquiryDealConfirmReviewReqBO reqBO) {
        //校验
        validExecuteIdNull(reqBO.getExecuteId());
        //查询确定成交供应商列表
        return enquiryDealConfirmDetailBusiService.queryConfirmResultList(reqBO);
    }

    @PostMapping("querySupplierConfirmResultPage")
    public EnquirySupplierQuoteItemPageRspBO querySupplierConfirmResultPage(@RequestBody EnquiryDealConfirmReviewReqBO reqBO) {
        //校验
        validExecuteIdNull(reqBO.getExecuteId());
        //查询供应商成交详情
        return enquiryDealConfirmDetailBusiService.querySupplierConfirmResultPage(reqBO);
    }

    /**
     * Always needs both executeId and dealConfirmId and has no flag branch; it reuses
     * queryFailConfirmPage with 2 as its second argument.
     */
    @PostMapping("queryFailConfirmResultPage")
    public EnquirySupplierQuoteItemPageRspBO queryFailConfirmResultPage(@RequestBody EnquiryDealConfirmReqBO reqBO) {
        //校验
        validExecuteIdNull(reqBO.getExecuteId());
        validConfirmIdNull(reqBO.getDealConfirmId());
        //查询未成交情况
        return enquiryDealConfirmDetailBusiService.queryFailConfirmPage(reqBO, 2);
    }

    /**
     * Printing and exporting take the review request with no id check at this layer.
     */
    @PostMapping("printConfirmResultList")
    public EnquiryDealConfirmRspBO printConfirmResultList(@RequestBody EnquiryDealConfirmReviewReqBO reqBO) {
        return enquiryPdfPrintBusiService.printConfirmResultList(reqBO);
    }

    @PostMapping("exportConfirmResultList")
    public EnquiryDealConfirmItemPageRspBO exportConfirmResultList(@RequestBody EnquiryDealConfirmReviewReqBO reqBO){
        return enquiryDealConfirmDetailBusiService.exportConfirmResultList(reqBO);
    }

    /**
     * Each validator throws BusinessException with RSP_CODE_PARAMETERS_ERROR and a fixed message,
     * so the first missing id in a method's check order is the one reported.
     */
    private void validExecuteIdNull(Long executeId) {
        if (executeId == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单id不能为空");
        }
    }
    private void validSupplierIdNull(Long supplierId) {
        if (supplierId == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "供应商id不能为空");
        }
    }
    private void validPlanIdNull(Long planId) {
        if (planId == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "计划id不能为空");
        }
    }
    private void validConfirmIdNull(Long confirmId) {
        if (confirmId == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "【dealConfirmId】不能为空");
        }
    }
}
