/*
 * Remote entry point, bound by OpenFeign to ext-enquiry-service, for querying the process
 * information described by QryProcessInfoReqBO. The interface holds no logic of its own: the proxy
 * Spring generates maps its single method to a POST under the path that carries this interface's
 * qualified name.
 */
package com.zenronix.enquiry.api.requirement.service;

import com.zenronix.enquiry.api.requirement.bo.QryProcessInfoReqBO;
import com.zenronix.enquiry.api.requirement.bo.QryProcessInfoRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description: 查询流转信息service接口
 */
@TempServiceInfo(
        version       = "1.0.0",
        group         = "ENQUIRY_GROUP",
        invokeTypes   = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.requirement.service.QryProcessInfoService")
public interface QryProcessInfoService {
    /**
     * Sends reqBO as the POST body to the path ending in QryProcessInfoService/qryProcessInfo and
     * decodes the reply into QryProcessInfoRspBO. Calls only reach the provider if it listens on
     * the same path.
     */
    @PostMapping("qryProcessInfo")
    QryProcessInfoRspBO qryProcessInfo(@RequestBody QryProcessInfoReqBO reqBO);
}
