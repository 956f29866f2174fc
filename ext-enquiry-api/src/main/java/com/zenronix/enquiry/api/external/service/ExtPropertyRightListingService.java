/*
 * Declares a Feign client for two POST operations on the ext-enquiry-service service, listing and
 * qryListing. Each sends its request object as the HTTP body and returns the decoded response
 * object, and its path is the class-level prefix followed by the method mapping.
 */
package com.zenronix.enquiry.api.external.service;

import com.zenronix.enquiry.api.external.bo.ExtPropertyRightListingServiceReqBO;
import com.zenronix.enquiry.api.external.bo.ExtPropertyRightListingServiceRspBO;
import com.zenronix.enquiry.api.external.bo.ExtQryPropertyRightListingServiceReqBO;
import com.zenronix.enquiry.api.external.bo.ExtQryPropertyRightListingServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in the request path below repeat those in this annotation, so the two have
 * to be changed together to stay aligned.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.external.service.ExtPropertyRightListingService")
public interface ExtPropertyRightListingService {
    /**
     * 产权交易外接服务
     */
    @PostMapping("listing")
    ExtPropertyRightListingServiceRspBO listing(@RequestBody ExtPropertyRightListingServiceReqBO reqBO);

    /**
     * 产权交易查询外接服务
     */
    @PostMapping("qryListing")
    ExtQryPropertyRightListingServiceRspBO qryListing(@RequestBody ExtQryPropertyRightListingServiceReqBO reqBO);
}
