/*
 * Declares a Feign client for the qryRegistDetailBySupplier operation of ext-enquiry-service. A
 * call to its one method sends the request BO as the body of an HTTP POST and returns the response
 * body decoded into the response BO. No logic runs on the calling side.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryRegistDetailBySupplierReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryRegistDetailBySupplierRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here reappear as the first two segments of the request path below,
 * so changing one means changing the other by hand.
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistDetailBySupplierService")
public interface QryRegistDetailBySupplierService {
    /**
     * The class prefix and this segment are joined with a slash, so the call goes to
     * ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryRegistDetailBySupplierService/qryRegistDetailBySupplier.
     */
    @PostMapping(value = "qryRegistDetailBySupplier")
    QryRegistDetailBySupplierRspBO qryRegistDetailBySupplier(@RequestBody QryRegistDetailBySupplierReqBO qryRegistDetailBySupplierReqBO);
}
