/*
 * Exposes four POST endpoints for execution approval: saving approval info, listing approvals,
 * querying one approval's detail and processing an approval. Each method forwards its request body
 * unchanged to the matching method of the injected business service and returns that result. No
 * validation is done here, so null or incomplete requests reach the business layer as they arrive.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.PurchaseExecuteApprovalAbilityService;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalListQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalRspBO;
import com.zenronix.enquiry.busi.api.PurchaseExecuteApprovalBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName: PurchaseExecuteApprovalAbilityServiceImpl
 * @Description: 询价执行审批
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteApprovalAbilityService")
public class PurchaseExecuteApprovalAbilityServiceImpl implements PurchaseExecuteApprovalAbilityService {

    /**
     * Injected by type and shared by all four endpoints.
     */
    @Autowired
    PurchaseExecuteApprovalBusiService purchaseExecuteApprovalBusiService;

    @PostMapping(value = "saveExecuteApprovalInfo")
    public PurchaseExecuteApprovalRspBO saveExecuteApprovalInfo(@RequestBody PurchaseExecuteApprovalReqBO reqBO) {
        // Save and deal share PurchaseExecuteApprovalReqBO and PurchaseExecuteApprovalRspBO, so a
        // field added for one is also visible to the other.
        return purchaseExecuteApprovalBusiService.saveExecuteApprovalInfo(reqBO);
    }

    @PostMapping(value = "queryList")
    public PurchaseExecuteApprovalListQueryRspBO queryList(@RequestBody PurchaseExecuteApprovalListQueryReqBO reqBO) {
        // The list query has its own request type and returns a list response, separate from the
        // single-detail query below.
        return purchaseExecuteApprovalBusiService.queryList(reqBO);
    }

    @PostMapping(value = "queryExecuteApprovalDetail")
    public PurchaseExecuteApprovalQueryRspBO queryExecuteApprovalDetail(@RequestBody PurchaseExecuteApprovalQueryReqBO reqBO) {
        return purchaseExecuteApprovalBusiService.queryExecuteApprovalDetail(reqBO);
    }

    @PostMapping(value = "dealExecuteApproval")
    public PurchaseExecuteApprovalRspBO dealExecuteApproval(@RequestBody PurchaseExecuteApprovalReqBO reqBO) {
        // This layer enforces no order between saving and processing an approval.
        return purchaseExecuteApprovalBusiService.dealExecuteApproval(reqBO);
    }

}
