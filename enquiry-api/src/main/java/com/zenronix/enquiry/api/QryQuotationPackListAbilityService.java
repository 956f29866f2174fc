package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryQuotationPackListReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 报价商品包详情列表查询接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationPackListAbilityService")
public interface QryQuotationPackListAbilityService {


    /**
     * 报价商品包详情列表查询
     * @param qryQuotationPackListReqBO 入参
     * @return com.zenronix.enquiry.api.bo.QryQuotationPackListRspBO
     */
    @PostMapping(value = "qryQuotationPackList")
    QryQuotationPackListRspBO qryQuotationPackList(@RequestBody QryQuotationPackListReqBO qryQuotationPackListReqBO);


}
