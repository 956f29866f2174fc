/*
 * Handles the paged quotation item query as a POST endpoint. A request lacking executeId is
 * rejected, and any other request goes to QryQuotationItemListByPageBusiService, whose response is
 * returned without change.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryQuotationItemListByPageAbilityService;
import com.zenronix.enquiry.api.bo.QryQuotationItemListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemListByPageRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationItemListByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 分页查询报价单明细
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationItemListByPageAbilityService")
public class QryQuotationItemListByPageAbilityServiceImpl implements QryQuotationItemListByPageAbilityService {

    /**
     * executeId is the only required field. Paging and other filters are passed through unchecked.
     */
    @Autowired
    private QryQuotationItemListByPageBusiService qryQuotationItemListByPageBusiService;

    /**
     * The path is the class-level mapping plus qryQuotationItemListByPage, and reqBO is bound from
     * the request body.
     */
    @PostMapping("qryQuotationItemListByPage")
    public QryQuotationItemListByPageRspBO qryQuotationItemListByPage(@RequestBody QryQuotationItemListByPageReqBO reqBO) {
        // A missing executeId throws BusinessException "7777" before the busi service is called.
        if (reqBO.getExecuteId() == null) {
            // The error is thrown rather than returned, so this endpoint never builds an error
            // response object of its own.
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "executeId 不能为空!");
        }
        // Nothing here catches exceptions, so any failure inside the busi service reaches the
        // caller unchanged.
        return qryQuotationItemListByPageBusiService.qryQuotationItemListByPage(reqBO);
    }
}
