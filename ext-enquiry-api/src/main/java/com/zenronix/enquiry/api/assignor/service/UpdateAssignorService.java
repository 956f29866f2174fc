/*
 * Declares an OpenFeign client for ext-enquiry-service, so Spring supplies a proxy whose
 * updateAssignor call posts the request object as the HTTP body and reads the reply back as an
 * UpdateAssignorRspBO.
 */
package com.zenronix.enquiry.api.assignor.service;

import com.zenronix.enquiry.api.assignor.bo.UpdateAssignorReqBO;
import com.zenronix.enquiry.api.assignor.bo.UpdateAssignorRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.assignor.service.UpdateAssignorService")
public interface UpdateAssignorService {

    /**
     * Full path: POST
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.assignor.service.UpdateAssignorService/updateAssignor.
     */
    @PostMapping("updateAssignor")
    UpdateAssignorRspBO updateAssignor(@RequestBody UpdateAssignorReqBO req);
}
