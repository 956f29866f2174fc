/*
 * Serves the paged list of deal quotation items over HTTP POST: only executeId is checked here,
 * and paging and filtering of the request are left to the business service, whose response is
 * returned as is.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryDealQuotationItemListByPageAbilityService;
import com.zenronix.enquiry.api.bo.QryDealQuotationItemListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryDealQuotationItemListByPageRspBO;
import com.zenronix.enquiry.busi.api.QryDealQuotationItemListByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryDealQuotationItemListByPageAbilityService")
public class QryDealQuotationItemListByPageAbilityServiceImpl implements QryDealQuotationItemListByPageAbilityService {

    @Autowired
    private QryDealQuotationItemListByPageBusiService qryDealQuotationItemListByPageBusiService;

    @PostMapping("qryDealQuotationItemList")
    @Override
    public QryDealQuotationItemListByPageRspBO qryDealQuotationItemList(@RequestBody QryDealQuotationItemListByPageReqBO reqBO) {
        // 参数校验
        if (reqBO.getExecuteId() == null) {
            // A null executeId stops the request with the parameters-error code before any query
            // runs.
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "executedId 不能为空!");
        }
        // Page values in reqBO are passed through without checks here.
        return qryDealQuotationItemListByPageBusiService.qryDealQuotationItemList(reqBO);
    }
}
