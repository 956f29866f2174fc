/*
 * Serves the bidding mall quotation query over HTTP POST: the request is checked for the three ids
 * the query depends on and then passed unchanged to the business service, whose response is
 * returned as is.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryBiddingMallQuotationAbilityService;
import com.zenronix.enquiry.api.bo.QryBiddingMallQuotationReqBO;
import com.zenronix.enquiry.api.bo.QryBiddingMallQuotationRspBO;
import com.zenronix.enquiry.busi.api.QryBiddingMallQuotationBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 竞价商城报价查询
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryBiddingMallQuotationAbilityService")
public class QryBiddingMallQuotationAbilityServiceImpl implements QryBiddingMallQuotationAbilityService {
    @Autowired
    private QryBiddingMallQuotationBusiService qryBiddingMallQuotationBusiService;

    @PostMapping("qryBiddingMallQuotation")
    @Override
    public QryBiddingMallQuotationRspBO qryBiddingMallQuotation(@RequestBody QryBiddingMallQuotationReqBO reqBO) {
        //参数校验
        vailPrams(reqBO);
        // No response code is set here; the business service builds the whole response.
        return qryBiddingMallQuotationBusiService.qryBiddingMallQuotation(reqBO);
    }

    /**
     * Checks executeId, quoteId and supplierId in that order and throws a BusinessException with
     * the parameters-error code naming the first null one, so the business service is reached only
     * when all three are present.
     */
    private void vailPrams(QryBiddingMallQuotationReqBO reqBO){
        if(null == reqBO.getExecuteId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"executeId 不能为空!");
        }
        if(null == reqBO.getQuoteId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"QuoteId 不能为空!");
        }
        if(null == reqBO.getSupplierId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"supplierId 不能为空!");
        }
    }


}
