package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationItemRedisListByPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 商品明细缓存表查询接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationItemRedisListByPageAbilityService")
public interface QryQuotationItemRedisListByPageAbilityService {

    /**
     * 商品明细列表分页
     *
     * @param qryQuotationItemRedisListByPageReqBO
     * @return
     */
    @PostMapping(value = "qryQuotationItemRedisList")
    QryQuotationItemRedisListByPageRspBO qryQuotationItemRedisList(@RequestBody QryQuotationItemRedisListByPageReqBO qryQuotationItemRedisListByPageReqBO);

}
