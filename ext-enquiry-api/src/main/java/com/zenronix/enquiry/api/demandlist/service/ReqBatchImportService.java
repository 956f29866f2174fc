/*
 * Spring Cloud Feign client for batch importing requirement order details into
 * ext-enquiry-service. The import request travels as a JSON POST body, and the result comes back
 * as ReqBatchImportRspBO.
 */
package com.zenronix.enquiry.api.demandlist.service;

import com.zenronix.enquiry.api.demandlist.bo.ReqBatchImportReqBO;
import com.zenronix.enquiry.api.demandlist.bo.ReqBatchImportRspBO;

import java.io.IOException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能描述: 需求单批量导入
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.demandlist.service.ReqBatchImportService")
public interface ReqBatchImportService {

    /**
     * Because IOException is declared here, every caller must catch it or rethrow it. The path
     * ends in importReqDetail under the group, version and interface-name prefix shared with the
     * provider.
     */
    @PostMapping(value = "importReqDetail")
    ReqBatchImportRspBO importReqDetail(@RequestBody ReqBatchImportReqBO reqParam) throws IOException;
}
