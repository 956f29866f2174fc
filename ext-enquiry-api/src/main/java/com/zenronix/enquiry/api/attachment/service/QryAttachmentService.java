/*
 * Feign client for the qryAttachmentInfo endpoint of ext-enquiry-service, with the same request
 * and reply types as the atom query client; Spring Cloud generates the implementation.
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
 * This group and version match the path prefix, so update both together.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.attachment.service.QryAttachmentService")
public interface QryAttachmentService {

    /**
     * The POST target is the class-level path plus this segment.
     */
    @PostMapping("qryAttachmentInfo")
    QryAttachmentRspBO qryAttachmentInfo(@RequestBody QryAttachmentReqBO reqBO);
}
