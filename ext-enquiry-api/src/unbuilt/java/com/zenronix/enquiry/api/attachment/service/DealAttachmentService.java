/*
 * Declares an OpenFeign client for ext-enquiry-service, so Spring supplies a proxy whose
 * dealAttachmentInfo call posts the request as the HTTP body and reads back a DealAttachmentRspBO.
 */
package com.zenronix.enquiry.api.attachment.service;

import com.zenronix.enquiry.api.attachment.bo.DealAttachmentReqBO;
import com.zenronix.enquiry.api.attachment.bo.DealAttachmentRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.attachment.service.DealAttachmentService")
public interface DealAttachmentService {

    /**
     * Full path: POST
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.attachment.service.DealAttachmentService/dealAttachmentInfo.
     */
    @PostMapping("dealAttachmentInfo")
    DealAttachmentRspBO dealAttachmentInfo(@RequestBody DealAttachmentReqBO req);
}
