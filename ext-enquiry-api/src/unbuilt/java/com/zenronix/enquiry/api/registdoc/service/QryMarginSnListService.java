/*
 * Declares a Feign client that posts a QryMarginSnListReqBO to ext-enquiry-service and returns the
 * QryMarginSnListRspBO decoded from the response body.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryMarginSnListReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginSnListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix is a fixed string holding the group, the version and this interface's qualified name.
 * It has to be kept in step with them by hand.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginSnListService")
public interface QryMarginSnListService {
    /**
     * The full request path ends in QryMarginSnListService/qryMarginSnList.
     */
    @PostMapping(value = "qryMarginSnList")
    QryMarginSnListRspBO qryMarginSnList(@RequestBody QryMarginSnListReqBO qryMarginSnListReqBO);
}
