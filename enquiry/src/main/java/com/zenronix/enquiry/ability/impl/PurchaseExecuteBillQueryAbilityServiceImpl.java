/*
 * Exposes a POST endpoint that returns an execution bill's details. It rejects a request whose
 * execute ID is null with a parameter-error BusinessException. It then passes the request to the
 * injected query business service and returns that response unchanged.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.PurchaseExecuteBillQueryAbilityService;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteBillRspBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillQueryBusiService;
import com.zenronix.enquiry.constant.EnquiryRspConstant;
import com.zenronix.enquiry.exceptions.BusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询采购执行单详情
 **/
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteBillQueryAbilityService")
public class PurchaseExecuteBillQueryAbilityServiceImpl implements PurchaseExecuteBillQueryAbilityService {


    @Autowired
    private PurchaseExecuteBillQueryBusiService purchaseExecuteBillQueryBusiService;

    @Override
    @PostMapping(value = "queryPurchaseExecuteBill")
    public QueryPurchaseExecuteBillRspBO queryPurchaseExecuteBill(@RequestBody QueryPurchaseExecuteBillReqBO reqBO){

        // Only the execute ID is required at this layer; other request fields are left to the
        // business service.
        if (reqBO.getExecuteId() == null) {
            throw new BusinessException(EnquiryRspConstant.RSP_CODE_PARAMETERS_ERROR, "执行单id （ExecuteId） 不能为空!");
        }

        // Reached only with a non-null execute ID.
        return purchaseExecuteBillQueryBusiService.queryPurchaseExecuteBill(reqBO);
    }

}
