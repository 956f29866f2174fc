/*
 * Groups the enquiry service's execution-approval calls behind one Feign client: saving approval
 * info, listing approvals, fetching an approval's detail and dealing with an approval. Saving and
 * dealing share PurchaseExecuteApprovalReqBO and PurchaseExecuteApprovalRspBO, while each of the
 * two queries has its own request and response types.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalListQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalListQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalQueryReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalQueryRspBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalReqBO;
import com.zenronix.enquiry.api.bo.PurchaseExecuteApprovalRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

// 执行审批 com.zenronix.enquiry.api.PurchaseExecuteApprovalAbilityService
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.PurchaseExecuteApprovalAbilityService")
@FeignClient("enquiry")
public interface PurchaseExecuteApprovalAbilityService {


    /**
     * Posts to saveExecuteApprovalInfo, and the same body type also feeds dealExecuteApproval.
     */
    @PostMapping("saveExecuteApprovalInfo")
    PurchaseExecuteApprovalRspBO saveExecuteApprovalInfo(@RequestBody PurchaseExecuteApprovalReqBO reqBO);

    /**
     * The list query returns PurchaseExecuteApprovalListQueryRspBO, a different type from the
     * detail query's result.
     */
    @PostMapping("queryList")
    PurchaseExecuteApprovalListQueryRspBO queryList(@RequestBody PurchaseExecuteApprovalListQueryReqBO reqBO);

    /**
     * The detail query is mapped to queryExecuteApprovalDetail and has its own request and
     * response pair.
     */
    @PostMapping("queryExecuteApprovalDetail")
    PurchaseExecuteApprovalQueryRspBO queryExecuteApprovalDetail(@RequestBody PurchaseExecuteApprovalQueryReqBO reqBO);

    /**
     * Shares both its types with saveExecuteApprovalInfo, so only the path dealExecuteApproval
     * separates the two calls.
     */
    @PostMapping("dealExecuteApproval")
    PurchaseExecuteApprovalRspBO dealExecuteApproval(@RequestBody PurchaseExecuteApprovalReqBO reqBO);
}
