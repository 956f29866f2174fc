/*
 * Feign client that sends a QryAttachmentReqBO as the POST body to ext-enquiry-service and decodes
 * the reply into a QryAttachmentRspBO holding the attachment list.
 */
package com.zenronix.enquiry.api.attachment.service;

import com.zenronix.enquiry.api.attachment.bo.QryAttachmentReqBO;
import com.zenronix.enquiry.api.attachment.bo.QryAttachmentRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version also appear in the path prefix, so altering one alone makes them disagree.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.attachment.service.QryAttachmentAtomService")
public interface QryAttachmentAtomService {

    /**
     * This segment is joined to the class-level path to form the request URL.
     */
    @PostMapping("qryAttachmentInfoAtom")
    QryAttachmentRspBO qryAttachmentInfoAtom(@RequestBody QryAttachmentReqBO reqBO);
}
