/*
 * Takes a POST body with an execute ID and an end explanation. If either is null, it throws a
 * BusinessException with the parameter-error code. Otherwise it passes the request unchanged to
 * the injected business service and returns that service's response.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.PurchaseExecuteStopUpdateAbilityService;
import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteStopReqBO;
import com.zenronix.enquiry.api.bo.UpdatePurchaseExecuteStopRspBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteStopUpdateBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 更新执行单 终止
 **/
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteStopUpdateAbilityService")
public class PurchaseExecuteStopUpdateAbilityServiceImpl implements PurchaseExecuteStopUpdateAbilityService {

    @Autowired
    private PurchaseExecuteStopUpdateBusiService purchaseExecuteStopUpdateBusiService;

    /**
     * The full route is the class-level mapping followed by this segment, so clients post to
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteStopUpdateAbilityService/updatePurchaseExecuteStop.
     */
    @PostMapping(value = "updatePurchaseExecuteStop")
    @Override
    public UpdatePurchaseExecuteStopRspBO updatePurchaseExecuteStop(@RequestBody UpdatePurchaseExecuteStopReqBO reqBO){
        // Checks run in order, so a request lacking both fields reports the missing execute ID
        // first.
        if (reqBO.getExecuteId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单id （ExecuteId） 不能为空!");
        }
        // Only null is rejected. An empty explanation "" still reaches the business service.
        if (reqBO.getEndExplain() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "终止说明 （EndExplain） 不能为空!");
        }

        // This line runs only when both fields are non-null. The response comes back exactly as
        // the business service built it, with no code or description set here.
        return purchaseExecuteStopUpdateBusiService.updatePurchaseExecuteStop(reqBO);
    }

}
