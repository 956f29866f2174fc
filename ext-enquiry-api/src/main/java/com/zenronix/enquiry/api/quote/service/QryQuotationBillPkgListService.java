/*
 * Feign client that lists, from ext-enquiry-service, the inquiry packages already bid on.
 * OpenFeign generates the implementation, and the path prefix carries the group, version and full
 * interface name.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryQuotationBillPkgListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationBillPkgListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询已投标的询价单列表接口
 *
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationBillPkgListService")
public interface QryQuotationBillPkgListService {

    /**
     * A non-success HTTP status from the remote handler reaches the caller as an exception from
     * the proxy, not as a response BO.
     */
    @PostMapping("qryQuotationBillPkgList")
    QryQuotationBillPkgListRspBO qryQuotationBillPkgList(@RequestBody QryQuotationBillPkgListReqBO qryQuotationBillPkgListReqBO);
}
