/*
 * Exposes a POST endpoint that changes an execution bill's quote end time. The execute ID and the
 * new quote end time must both be non-null, and each missing value raises its own parameter-error
 * BusinessException. The checks run in that order, so a request missing both reports the ID. Only
 * then is the request forwarded unchanged to the injected business service and its response
 * returned.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.PurchaseExecuteQuoteTimeUpdateAbilityService;
import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteQuoteTimeReqBO;
import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteQuoteTimeRspBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteQuoteTimeUpdateBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 更新执行单报价时间
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteQuoteTimeUpdateAbilityService")
public class PurchaseExecuteQuoteTimeUpdateAbilityServiceImpl implements PurchaseExecuteQuoteTimeUpdateAbilityService {


    @Autowired
    private PurchaseExecuteQuoteTimeUpdateBusiService purchaseExecuteQuoteTimeUpdateBusiService;

    @PostMapping(value = "updatePurchaseExecuteQuoteTime")
    @Override
    public UpdatePurchaseExecuteQuoteTimeRspBO updatePurchaseExecuteQuoteTime(@RequestBody UpdatePurchaseExecuteQuoteTimeReqBO reqBO){
        if (reqBO.getExecuteId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单id （ExecuteId） 不能为空!");
        }
        // Only the end time's presence is checked; whether it is in the future or later than other
        // dates is not checked here.
        if (reqBO.getQuoteEndTime() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "报价截至时间 （QuoteEndTime） 不能为空!");
        }
        // Reached only when both required values are present.
        return purchaseExecuteQuoteTimeUpdateBusiService.updatePurchaseExecuteQuoteTime(reqBO);

    }

}
