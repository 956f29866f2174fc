/*
 * Declares a Feign client that posts a ReqBatchImportReqBO to "ext-enquiry-service" and returns a
 * ReqBatchImportRspBO. It is the only client here whose method declares a checked exception.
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
 * <p>
 * 采购需求批量导入
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.demandlist.service.ReqBatchImportService")
public interface ReqBatchImportService {
    /**
     * The signature declares IOException, so every caller must catch it or declare it in turn. The
     * route is this interface's prefix followed by "importReqDetail".
     */
    @PostMapping("importReqDetail")
    ReqBatchImportRspBO importReqDetail(@RequestBody ReqBatchImportReqBO importReqBO) throws IOException;
}
