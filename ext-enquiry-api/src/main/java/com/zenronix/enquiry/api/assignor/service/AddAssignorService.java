/*
 * Declares an OpenFeign client for ext-enquiry-service, so Spring supplies a proxy whose
 * addAssignor call posts the request object as the HTTP body and reads the reply back as an
 * AddAssignorRspBO.
 */
package com.zenronix.enquiry.api.assignor.service;

import com.zenronix.enquiry.api.assignor.bo.AddAssignorReqBO;
import com.zenronix.enquiry.api.assignor.bo.AddAssignorRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.assignor.service.AddAssignorService")
public interface AddAssignorService {

    /**
     * Full path: POST
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.assignor.service.AddAssignorService/addAssignor.
     */
    @PostMapping("addAssignor")
    AddAssignorRspBO addAssignor(@RequestBody AddAssignorReqBO req);
}
