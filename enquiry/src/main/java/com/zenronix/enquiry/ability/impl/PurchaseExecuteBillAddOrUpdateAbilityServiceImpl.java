/*
 * Exposes six POST endpoints for maintaining execution bills: add or update a bill, delete a bill,
 * submit a bill, add or update an item, add an item temporarily, and add or update a project bill.
 * Each method passes its request body unchanged to the same-named method of one injected business
 * service and returns that response. None of them validates input here, so required fields and any
 * needed order of calls depend on the business service.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.PurchaseExecuteBillAddOrUpdateAbilityService;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdateProjectPurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemReqBO;
import com.zenronix.enquiry.api.bo.AddOrUpdatePurchaseExecuteItemRspBO;
import com.zenronix.enquiry.api.bo.DeletePurchaseExecuteBillReqBO;
import com.zenronix.enquiry.api.bo.DeletePurchaseExecuteBillRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteSubmitBillReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteSubmitBillRspBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteBillAddOrUpdateBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteBillAddOrUpdateAbilityService")
public class PurchaseExecuteBillAddOrUpdateAbilityServiceImpl implements PurchaseExecuteBillAddOrUpdateAbilityService {


    /**
     * The one service every endpoint in this controller delegates to.
     */
    @Autowired
    private PurchaseExecuteBillAddOrUpdateBusiService purchaseExecuteBillAddOrUpdateBusiService;

    @PostMapping(value = "addOrUpdatePurchaseExecuteBill")
    @Override
    public AddOrUpdatePurchaseExecuteBillRspBO addOrUpdatePurchaseExecuteBill(@RequestBody AddOrUpdatePurchaseExecuteBillReqBO reqBO){

        // This layer makes no distinction between creating and updating a bill.
        return purchaseExecuteBillAddOrUpdateBusiService.addOrUpdatePurchaseExecuteBill(reqBO);
    }

    @PostMapping(value = "deletePurchaseExecuteBill")
    @Override
    public DeletePurchaseExecuteBillRspBO deletePurchaseExecuteBill(@RequestBody DeletePurchaseExecuteBillReqBO reqBO){
        // The delete request is forwarded without any check of its contents.
        return purchaseExecuteBillAddOrUpdateBusiService.deletePurchaseExecuteBill(reqBO);
    }

    @PostMapping(value = "submitPurchaseExecuteBill")
    @Override
    public PurchaseExecuteSubmitBillRspBO submitPurchaseExecuteBill(@RequestBody PurchaseExecuteSubmitBillReqBO reqBO){

        // Submission has its own request and response types, separate from the add-or-update
        // types.
        return purchaseExecuteBillAddOrUpdateBusiService.submitPurchaseExecuteBill(reqBO);
    }

    @PostMapping(value = "addOrUpdatePurchaseExecuteItem")
    @Override
    public AddOrUpdatePurchaseExecuteItemRspBO addOrUpdatePurchaseExecuteItem(@RequestBody AddOrUpdatePurchaseExecuteItemReqBO reqBO){
        // addOrUpdatePurchaseExecuteItem and addPurchaseExecuteItemTemp accept the same request
        // type and return the same response type; only the business method they call differs.
        return purchaseExecuteBillAddOrUpdateBusiService.addOrUpdatePurchaseExecuteItem(reqBO);
    }

    @PostMapping(value = "addPurchaseExecuteItemTemp")
    @Override
    public AddOrUpdatePurchaseExecuteItemRspBO addPurchaseExecuteItemTemp(@RequestBody AddOrUpdatePurchaseExecuteItemReqBO reqBO){
        return purchaseExecuteBillAddOrUpdateBusiService.addPurchaseExecuteItemTemp(reqBO);
    }

    @PostMapping(value = "addOrUpdateProjectPurchaseExecuteBill")
    @Override
    public AddOrUpdateProjectPurchaseExecuteBillRspBO addOrUpdateProjectPurchaseExecuteBill(@RequestBody AddOrUpdateProjectPurchaseExecuteBillReqBO reqBO){

        // Project bills use their own request and response types but share the business service
        // used for ordinary bills.
        return purchaseExecuteBillAddOrUpdateBusiService.addOrUpdateProjectPurchaseExecuteBill(reqBO);
    }


}
