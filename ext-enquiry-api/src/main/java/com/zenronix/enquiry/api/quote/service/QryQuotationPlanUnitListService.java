/*
 * Feign client that queries ext-enquiry-service for links between quotation inquiry groups and
 * units. The interface holds routing metadata only, and the service name in the client annotation
 * is what discovery resolves to a host.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QryQuotationPlanUnitListReqBO;
import com.zenronix.enquiry.api.quote.bo.QryQuotationPlanUnitListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 查询报价询单组别单位关联接口
 */
@TempServiceInfo(version = "1.0.0",group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QryQuotationPlanUnitListService")
public interface QryQuotationPlanUnitListService {

    /**
     * Posts the request BO to /qryQuotationPlanUnitList and decodes the reply into the list
     * response BO.
     */
    @PostMapping("qryQuotationPlanUnitList")
    QryQuotationPlanUnitListRspBO qryQuotationPlanUnitList(@RequestBody QryQuotationPlanUnitListReqBO qryQuotationPlanUnitListReqBO);
}
