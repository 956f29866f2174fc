/*
 * Feign client that POSTs a ChangeEnquiryFinishReqBO to ext-enquiry-service and returns a
 * ChangeEnquiryFinishRspBO. It uses the same group, version and interface-name path scheme as the
 * dictionary client.
 */
package com.zenronix.enquiry.api.iqrfinish.service;

import com.zenronix.enquiry.api.iqrfinish.bo.ChangeEnquiryFinishReqBO;
import com.zenronix.enquiry.api.iqrfinish.bo.ChangeEnquiryFinishRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version="1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(name = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.iqrfinish.service.ChangeEnquiryFinishService")
public interface ChangeEnquiryFinishService {

    // qryAuthorityReqBo is only the local parameter name; the ChangeEnquiryFinishReqBO itself is
    // what is sent as the body.
    @PostMapping(value = "changeEnquiryFinish")
    ChangeEnquiryFinishRspBO changeEnquiryFinish(@RequestBody ChangeEnquiryFinishReqBO qryAuthorityReqBo);
}
