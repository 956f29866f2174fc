package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryQuotationHistoryListByPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationHistoryListByPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 报价版本历史列表查询接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationHistoryListByPageAbilityService")
public interface QryQuotationHistoryListByPageAbilityService {

    /**
     * 报价版本历史列表查询
     *
     * @param qryQuotationHistoryListByPageReqBO 入参
     * @return com.zenronix.enquiry.api.bo.QryQuotationHistoryListByPageRspBO
     */
    @PostMapping(value = "qryQuotationHistoryList")
    QryQuotationHistoryListByPageRspBO qryQuotationHistoryList(@RequestBody QryQuotationHistoryListByPageReqBO qryQuotationHistoryListByPageReqBO);
}
