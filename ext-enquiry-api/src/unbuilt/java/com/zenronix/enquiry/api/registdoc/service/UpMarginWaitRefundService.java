/*
 * Declares a Feign client whose one method posts an UpMarginWaitRefundReqBO to ext-enquiry-service
 * and returns the decoded UpMarginWaitRefundRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.UpMarginWaitRefundReqBO;
import com.zenronix.enquiry.api.registdoc.bo.UpMarginWaitRefundRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix is a fixed string built from the group, the version and this interface's qualified
 * name. Renaming the interface does not update it.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.UpMarginWaitRefundService")
public interface UpMarginWaitRefundService {
    /**
     * Combined with the prefix, the call goes to a path ending in
     * UpMarginWaitRefundService/upMarginWaitRefund.
     */
    @PostMapping(value = "upMarginWaitRefund")
    UpMarginWaitRefundRspBO upMarginWaitRefund(@RequestBody UpMarginWaitRefundReqBO upMarginWaitRefundReqBO);
}
