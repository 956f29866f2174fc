/*
 * Remote client for the enquiry service's operation log, built as a Feign interface: one call
 * saves a log entry from an EnquiryLogReqBO, and two calls return paged log results from the same
 * query BO. Every endpoint sits under a prefix that repeats the group and version named in
 * @TempServiceInfo, followed by this interface's full name.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.BaseAllOperLogPageRspBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogQueryBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 申购日志
 * 补录、代录、议价、改价等日志功能
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0",invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.BaseAllOperLogAbilityService")
public interface BaseAllOperLogAbilityService {
    /**
    * 保存操作日志
    *
    * @param reqBO
    * @return
    */
    @PostMapping("saveAllOperateLog")
    BaseAllOperLogRspBO saveAllOperateLog(@RequestBody EnquiryLogReqBO reqBO);
    

    /**
     * Posts the query BO as the request body to queryAllOperLog and returns one page of log
     * records in BaseAllOperLogPageRspBO.
     */
    @PostMapping("queryAllOperLog")
    BaseAllOperLogPageRspBO queryAllOperLog(@RequestBody BaseAllOperLogQueryBO reqBO);

    /**
     * Takes the same query BO and page response type as queryAllOperLog, but posts to its own
     * path, so the two calls differ only in the endpoint they reach.
     */
    @PostMapping("queryPurchaseExecuteOperLog")
    BaseAllOperLogPageRspBO queryPurchaseExecuteOperLog(@RequestBody BaseAllOperLogQueryBO reqBO);
}
