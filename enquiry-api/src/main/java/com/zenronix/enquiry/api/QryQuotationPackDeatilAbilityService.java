package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryQuotationPackDetailReqBO;
import com.zenronix.enquiry.api.bo.QryQuotationPackDetailRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 服务接口 获取某个包的基本信息和商品信息
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryQuotationPackDeatilAbilityService")
public interface QryQuotationPackDeatilAbilityService {

    /**
     * 服务接口 获取某个包的基本信息和商品信息
     * @param qryQuotationPackDetailReqBO 请求入参对象
     * @return 返回结果对象
     */
    @PostMapping(value = "qryQuotationPackDetail")
    QryQuotationPackDetailRspBO qryQuotationPackDetail(@RequestBody QryQuotationPackDetailReqBO qryQuotationPackDetailReqBO);

}
