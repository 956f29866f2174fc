/*
 * Publishes three POST endpoints for operation logs, each passing its request body unchanged to
 * BaseAllOperLogBusiService and returning that service's response as is. One saves a log entry,
 * one pages through all logged operations, and one pages through purchase execution logs. No
 * validation, state or error handling lives here; checks and paging rules belong to the business
 * service.
 */
package com.zenronix.enquiry.ability.impl;

import com.zenronix.enquiry.api.BaseAllOperLogAbilityService;
import com.zenronix.enquiry.api.bo.BaseAllOperLogPageRspBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogQueryBO;
import com.zenronix.enquiry.api.bo.BaseAllOperLogRspBO;
import com.zenronix.enquiry.api.bo.EnquiryLogReqBO;
import com.zenronix.enquiry.busi.api.BaseAllOperLogBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 全局日志相关服务
 */
@RestController
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.BaseAllOperLogAbilityService")
public class BaseAllOperLogAbilityServiceImpl implements BaseAllOperLogAbilityService {

    @Autowired
    private BaseAllOperLogBusiService baseAllOperLogBusiService;

    /**
     * 全局日志保存
     *
     * @param enquiryLogReqBO
     * @return
     */
    @PostMapping("saveAllOperateLog")
    public BaseAllOperLogRspBO saveAllOperateLog(@RequestBody EnquiryLogReqBO enquiryLogReqBO) {
        return baseAllOperLogBusiService.saveAllOperateLog(enquiryLogReqBO);
    }
    /**
     * Shares its request and page response types with queryPurchaseExecuteOperLog, so only the URL
     * path decides which business query runs.
     */
    @PostMapping("queryAllOperLog")
    public BaseAllOperLogPageRspBO queryAllOperLog(@RequestBody BaseAllOperLogQueryBO reqBO){
        return baseAllOperLogBusiService.queryAllOperLog(reqBO);
    }
    @PostMapping("queryPurchaseExecuteOperLog")
    public BaseAllOperLogPageRspBO queryPurchaseExecuteOperLog(@RequestBody BaseAllOperLogQueryBO reqBO){
        return baseAllOperLogBusiService.queryPurchaseExecuteOperLog(reqBO);
    }
}
