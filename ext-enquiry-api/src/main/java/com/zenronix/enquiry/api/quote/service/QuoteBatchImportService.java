/*
 * Declares a Spring Cloud OpenFeign client for the batch import of quotations on
 * ext-enquiry-service, sending one request object as the POST body and returning the decoded
 * response.
 */
package com.zenronix.enquiry.api.quote.service;

import com.zenronix.enquiry.api.quote.bo.QuoteBatchImportReqBO;
import com.zenronix.enquiry.api.quote.bo.QuoteBatchImportRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in TempServiceInfo repeat the first two segments of the request path, and
 * the fully qualified interface name follows them, so the call lands on
 * .../QuoteBatchImportService/batchImport.
 */
@TempServiceInfo(version = "1.0.0" , group = "ENQUIRY_GROUP",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.quote.service.QuoteBatchImportService")
public interface QuoteBatchImportService {

    /**
     * 描述：协议,目录内商品询单管理>报价单批量导入服务
     *
     * @Param: [quoteBatchImportReqBO]
     * @Return: com.zenronix.enquiry.api.quote.bo.QuoteBatchImportRspBO
     */
    @PostMapping(value = "batchImport")
    QuoteBatchImportRspBO batchImport(@RequestBody QuoteBatchImportReqBO quoteBatchImportReqBO);
}
