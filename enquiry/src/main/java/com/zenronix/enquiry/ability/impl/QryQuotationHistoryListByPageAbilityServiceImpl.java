/*
 * Serves the quotation history page query over a POST endpoint. vailPrams checks the request
 * first, and only if it returns normally does the request go on to
 * QryQuotationHistoryListByPageBusiService. That service's response is returned as it is, and no
 * state is kept between calls.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.QryQuotationHistoryListByPageAbilityService;
import com.zenronix.enquiry.api.bo.QryQuotationHistoryListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationHistoryListByPageRspBO;
import com.zenronix.enquiry.busi.api.QryQuotationHistoryListByPageBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Validates the request, then delegates the quotation history page query to the busi service.
 */
@RestController
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationHistoryListByPageAbilityService")
public class QryQuotationHistoryListByPageAbilityServiceImpl implements QryQuotationHistoryListByPageAbilityService {

    @Autowired
    private QryQuotationHistoryListByPageBusiService qryQuotationHistoryListByPageBusiService;

    @PostMapping("qryQuotationHistoryList")
    public QryQuotationHistoryListByPageRspBO qryQuotationHistoryList(@RequestBody QryQuotationHistoryListByPageReqBO reqBO) {
        // This must run before the delegate call. It reports failure only by throwing, so a normal
        // return means executeId and supplierId are both non-null.
        vailPrams(reqBO);
        // Paging fields and any other filters are not checked here and reach the busi service as
        // received.
        return qryQuotationHistoryListByPageBusiService.qryQuotationHistoryList(reqBO);
    }

    /**
     * executeId is checked before supplierId. When both are missing, only the executeId message is
     * reported. Either failure throws BusinessException "7777".
     */
    private void vailPrams(QryQuotationHistoryListByPageReqBO reqBO) {
        if (null == reqBO.getExecuteId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"executeId 不能为空!");
        }
        if (null == reqBO.getSupplierId()){
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR,"SupplierId 不能为空!");
        }
    }

}
