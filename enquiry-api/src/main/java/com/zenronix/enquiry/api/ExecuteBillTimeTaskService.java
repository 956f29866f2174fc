/*
 * Exposes two POST operations of the enquiry service's execution-bill timer as a Feign client.
 * Both take and return the same request and response types, so a caller can build one request
 * object for either path. Both paths sit under the shared ENQUIRY_GROUP/1.0.0 prefix.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.ExecuteBillTimeTaskServiceReqBO;
import com.zenronix.enquiry.api.bo.ExecuteBillTimeTaskServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

// 执行单时间定时器 com.zenronix.enquiry.api.ExecuteBillTimeTaskService
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.ExecuteBillTimeTaskService")
@FeignClient("enquiry")
public interface ExecuteBillTimeTaskService {

    /**
     * Mapped to executeBillTimeTask below the class prefix. Renaming the Java method keeps the
     * path, but editing this string breaks existing callers.
     */
    @PostMapping("executeBillTimeTask")
    ExecuteBillTimeTaskServiceRspBO executeBillTimeTask(@RequestBody ExecuteBillTimeTaskServiceReqBO reqBO);

    /**
     * Shares its body and result types with executeBillTimeTask, so only the path
     * addBillTimeTaskTest tells the two calls apart on the wire.
     */
    @PostMapping("addBillTimeTaskTest")
    ExecuteBillTimeTaskServiceRspBO addBillTimeTaskTest(@RequestBody ExecuteBillTimeTaskServiceReqBO reqBO);
}
