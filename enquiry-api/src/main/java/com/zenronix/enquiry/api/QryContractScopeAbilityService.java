/*
 * Offers the contract processing centre's contract-scope query as a Feign client of the enquiry
 * service. Its one POST sends QryContractScopeReqBO and returns QryContractScopeRspBO.
 */
package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryContractScopeReqBO;
import com.zenronix.enquiry.api.bo.QryContractScopeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 合同处理中心-查询合同范围能力提供
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryContractScopeAbilityService")
@FeignClient("enquiry")
public interface QryContractScopeAbilityService {
    /**
     * Mapped under the ENQUIRY_GROUP/1.0.0 prefix to qryContractScope, and changing this string or
     * the class mapping breaks callers built against the old path.
     */
    @PostMapping("qryContractScope")
    QryContractScopeRspBO qryContractScope(@RequestBody QryContractScopeReqBO reqBO);
}
