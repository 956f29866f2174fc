package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.ApproveRequireOrderReqBO;
import com.zenronix.enquiry.api.demandlist.bo.ApproveRequireOrderRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述: 需求单审批
 *
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.ApproveRequireOrderService")
public interface ApproveRequireOrderService {

    /**
     * Posts the BO as a JSON body to
     * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.ApproveRequireOrderService/requireOrderApprove,
     * so renaming the package, the interface or this path breaks the match with
     * ext-enquiry-service.
     */
    @PostMapping(value = "requireOrderApprove")
    ApproveRequireOrderRspBO requireOrderApprove(@RequestBody ApproveRequireOrderReqBO reqRequireOrder);
}
