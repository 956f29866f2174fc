package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryQuotationDetailReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 报价单详情接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationDetailAbilityService")
public interface QryQuotationDetailAbilityService {


    /**
     * 报价单详情查询
     * @param qryQuotationDetailReqBO 入参
     * @return com.zenronix.enquiry.api.bo.QryQuotationDetailRspBO
     */
    @PostMapping(value = "qryQuotationDetail")
    QryQuotationDetailRspBO qryQuotationDetail(@RequestBody QryQuotationDetailReqBO qryQuotationDetailReqBO);




}
