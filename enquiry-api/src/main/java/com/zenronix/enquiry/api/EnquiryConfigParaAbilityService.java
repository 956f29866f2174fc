/*
 * Feign client for the enquiry service's configurable price parameters, with one read call and one
 * write call that share a request BO and a response BO. Both calls post to paths under the group,
 * the version and the full interface name.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.EnquiryConfigParaReqBO;
import com.zenronix.enquiry.api.bo.EnquiryConfigParaRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 
 * 寻源决策阶段围标标准价参数维护查询
 *
 * 查询寻源决策阶段可配置的参数内容
 */
@TempServiceInfo(group = "ENQUIRY_GROUP", version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.EnquiryConfigParaAbilityService")
public interface EnquiryConfigParaAbilityService {
    /**
     * 查询接口
     *
     * @param reqBO
     * @return
     */
    @PostMapping("queryExceptPrice")
    EnquiryConfigParaRspBO queryExceptPrice(@RequestBody EnquiryConfigParaReqBO reqBO);

    /**
     * Writes the parameters through updateExceptPrice. It takes and returns the same BO types as
     * queryExceptPrice, so one object shape serves both reading and changing the values.
     */
    @PostMapping("updateExceptPrice")
    EnquiryConfigParaRspBO updateExceptPrice(@RequestBody EnquiryConfigParaReqBO reqBO);

}
