/*
 * Feign client that posts a DealAttachmentReqBO to ext-enquiry-service and maps the reply into a
 * DealAttachmentRspBO; Spring Cloud builds the implementation at runtime.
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

/**
 * The path prefix below repeats this group and version, so change them together.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.attachment.service.DealAttachmentAtomService")
public interface DealAttachmentAtomService {

    /**
     * The full path is the class-level mapping followed by this segment.
     */
    @PostMapping("attachmentInfoDealAtom")
    DealAttachmentRspBO attachmentInfoDealAtom(@RequestBody DealAttachmentReqBO reqBO);
}
