/*
 * Declares an OpenFeign client for ext-enquiry-service, so Spring supplies a proxy whose
 * qryAssignorList call posts the request object as the HTTP body and reads the reply back as a
 * QryAssignorListRspBO.
 */
package com.zenronix.enquiry.api.assignor.service;

import com.zenronix.enquiry.api.assignor.bo.QryAssignorListReqBO;
import com.zenronix.enquiry.api.assignor.bo.QryAssignorListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.assignor.service.QryAssignorListService")
public interface QryAssignorListService {

    /**
     * Full path: POST
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.assignor.service.QryAssignorListService/qryAssignorList.
     */
    @PostMapping("qryAssignorList")
    QryAssignorListRspBO qryAssignorList(@RequestBody QryAssignorListReqBO req);
}
