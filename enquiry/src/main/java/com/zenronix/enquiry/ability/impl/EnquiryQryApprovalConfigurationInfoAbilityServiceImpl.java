/*
 * Exposes a paged query of approval configuration details as a POST endpoint. The request passes
 * through valid and only then reaches the business service's qryConfigureInfoByPage. The paged
 * response is returned unchanged.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.EnquiryQryApprovalConfigurationInfoAbilityService;
import com.zenronix.enquiry.api.bo.EnquiryQryApprovalConfigureInfoByPageReqBO;
import com.zenronix.enquiry.api.bo.EnquiryQryApprovalConfigureInfoByPageRspBO;
import com.zenronix.enquiry.busi.api.EnquiryQryApprovalConfigurationInfoBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查看审核配置信息_分页查看配置信息
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryQryApprovalConfigurationInfoAbilityService")
public class EnquiryQryApprovalConfigurationInfoAbilityServiceImpl implements EnquiryQryApprovalConfigurationInfoAbilityService {

    @Autowired
    private EnquiryQryApprovalConfigurationInfoBusiService enquiryQryApprovalConfigurationInfoBusiService;

    /**
     * 查看审核配置信息_分页查看配置信息
     */
    @PostMapping("qryConfigureByPage")
    @Override
    public EnquiryQryApprovalConfigureInfoByPageRspBO qryConfigureByPage(@RequestBody EnquiryQryApprovalConfigureInfoByPageReqBO pageReqBO){
        // The order matters: a missing body or approvalId throws a BusinessException with the
        // parameters-error code here, so the query never runs without an id.
        valid(pageReqBO);
        return enquiryQryApprovalConfigurationInfoBusiService.qryConfigureInfoByPage(pageReqBO);
    }

    /**
     * Only the body and approvalId are required. Paging fields are not checked here and reach the
     * business service as sent. The null check on the body comes first, because calling
     * getApprovalId on a null body would raise a NullPointerException instead of the
     * parameters-error code.
     */
    private void valid(EnquiryQryApprovalConfigureInfoByPageReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "查看审核配置入参不能为空！");
        }
        if (null == reqBO.getApprovalId()) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "审核配置ID不能为空！");
        }
    }
}
