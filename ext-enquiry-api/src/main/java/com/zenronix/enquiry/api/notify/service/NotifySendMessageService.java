/*
 * Feign builds a client for the service registered as ext-enquiry-service from this interface.
 * Calling sendNotifyMessage sends a POST to ENQUIRY_GROUP/1.0.0/ followed by the full interface
 * name and /sendNotifyMessage. The request object travels as the request body, and the reply is
 * decoded into the response object.
 */
package com.zenronix.enquiry.api.notify.service;

import com.zenronix.enquiry.api.notify.bo.NotifySendReqBO;
import com.zenronix.enquiry.api.notify.bo.NotifySendRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group and version here equal the first two segments of the request path below, which is spelled
 * out separately, so both must change together.
 */
@TempServiceInfo(
        version = "1.0.0"
        , group = "ENQUIRY_GROUP"
        , invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/"
        + "1.0.0/"
        + "com.zenronix.enquiry.api.notify.service.NotifySendMessageService")
public interface NotifySendMessageService {

    /**
     * <b>描述：发送通知</b>
     * <p>
     * param reqBO
     * return NotifySendRspBO
     */
    @PostMapping(value = "sendNotifyMessage")
    NotifySendRspBO sendNotifyMessage(@RequestBody NotifySendReqBO reqBO);

}
