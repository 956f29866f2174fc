package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryQuotationBillListPageReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationBillListPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价单翻页查询接口
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationBillListPageAbilityService")
public interface QryQuotationBillListPageAbilityService {

    /**
     * 询价单翻页查询
     *
     * @param qryQuotationBillListPageReqBO 入参
     * @return com.zenronix.enquiry.api.bo.QryQuotationBillListPageRspBO
     */
    @PostMapping(value = "qryQuotationBillListPage")
    QryQuotationBillListPageRspBO qryQuotationBillListPage(@RequestBody QryQuotationBillListPageReqBO qryQuotationBillListPageReqBO);
}
