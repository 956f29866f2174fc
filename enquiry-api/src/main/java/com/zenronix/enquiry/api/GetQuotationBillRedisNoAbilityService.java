package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetDealNoticeRedisNoRspBO;
import com.zenronix.enquiry.api.bo.GetQuotationBillRedisNoReqBO;
import com.zenronix.enquiry.api.bo.GetQuotationBillRedisNoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 采购询价获取子单号服务 com.zenronix.enquiry.api.GetQuotationBillRedisNoAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.GetQuotationBillRedisNoAbilityService")
@FeignClient("enquiry")
public interface GetQuotationBillRedisNoAbilityService {

    /**
     * 采购询价获取子单号服务
     */
    @PostMapping("getRedisNo")
    GetQuotationBillRedisNoRspBO getRedisNo(@RequestBody GetQuotationBillRedisNoReqBO reqBO);

    /**
     * 采购公告获取子单号服务
     */
    @PostMapping("getDealNoticeRedisNo")
    GetDealNoticeRedisNoRspBO getDealNoticeRedisNo(@RequestBody GetDealNoticeRedisNoReqBO reqBO);

}
