/*
 * Feign client that posts a DealAttachmentReqBO to the dealAttachmentInfo endpoint of
 * ext-enquiry-service and returns the decoded DealAttachmentRspBO, with the same types as the atom
 * client.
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
 * The path prefix below repeats this group and version, so keep them matching.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.attachment.service.DealAttachmentService")
public interface DealAttachmentService {

    /**
     * This segment is appended to the class-level path to form the POST target.
     */
    @PostMapping("dealAttachmentInfo")
    DealAttachmentRspBO dealAttachmentInfo(@RequestBody DealAttachmentReqBO reqBO);
}
