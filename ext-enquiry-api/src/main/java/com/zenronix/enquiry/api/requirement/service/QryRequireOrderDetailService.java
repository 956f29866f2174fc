/*
 * Declares a Feign client, resolved by the service name ext-enquiry-service, whose single call
 * fetches the detail of one requirement order.
 */
package com.zenronix.enquiry.api.requirement.service;

import com.zenronix.enquiry.api.requirement.bo.RequireOrderDetailReqBO;
import com.zenronix.enquiry.api.requirement.bo.RequireOrderDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询列表详情
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud) @FeignClient("ext-enquiry-service") @RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.requirement.service.QryRequireOrderDetailService")
public interface QryRequireOrderDetailService {
    /**
     * POSTs the request bean as JSON to the qryRequireOrderDetail path under the class-level
     * mapping. That mapping spells out the package-qualified interface name as a literal, so
     * renaming or moving the interface leaves the remote path unchanged.
     */
    @PostMapping("qryRequireOrderDetail")
    RequireOrderDetailRspBO qryRequireOrderDetail(@RequestBody RequireOrderDetailReqBO reqBO);
}
