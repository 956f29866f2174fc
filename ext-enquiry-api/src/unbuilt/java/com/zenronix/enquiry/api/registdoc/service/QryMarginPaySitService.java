/*
 * Declares a Feign client whose only method posts a QryMarginPaySitReqBO to ext-enquiry-service
 * and returns the decoded QryMarginPaySitRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryMarginPaySitReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginPaySitRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path prefix is a literal copy of the group, the version and this interface's qualified name.
 * Renaming the interface does not change it.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginPaySitService")
public interface QryMarginPaySitService {
    /**
     * Combined with the prefix, the call goes to a path ending in
     * QryMarginPaySitService/qryMarginPaySit.
     */
    @PostMapping(value = "qryMarginPaySit")
    QryMarginPaySitRspBO qryMarginPaySit(@RequestBody QryMarginPaySitReqBO qryMarginPaySitReqBO);
}
