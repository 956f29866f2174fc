package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryQuotationSummaryReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationSummaryRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 报价汇总列表查询接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationSummaryAbilityService")
public interface QryQuotationSummaryAbilityService {


    /**
     * 报价汇总详情查询
     * @param qryQuotationSummaryReqBO 入参
     * @return com.zenronix.enquiry.api.bo.QryQuotationSummaryRspBO
     */
    @PostMapping(value = "qryQuotationSummary")
    QryQuotationSummaryRspBO qryQuotationSummary(@RequestBody QryQuotationSummaryReqBO qryQuotationSummaryReqBO);




}
