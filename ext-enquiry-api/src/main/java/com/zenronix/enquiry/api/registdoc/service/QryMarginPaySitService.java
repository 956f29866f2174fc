package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryMarginPaySitReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginPaySitRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign client bound to ext-enquiry-service. A call posts to
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginPaySitService/qryMarginPaySit,
 * with the request object serialized as the body.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginPaySitService")
public interface QryMarginPaySitService {

    /**
     * 保证金缴纳情况查询
     *
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("qryMarginPaySit")
    QryMarginPaySitRspBO qryMarginPaySit(@RequestBody QryMarginPaySitReqBO reqBO);
}
