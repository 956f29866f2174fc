/*
 * Feign client that fetches one user from ext-enquiry-service. It sends the id itself as the POST
 * body and reads the reply as a GetUserRspBO.
 */
package com.zenronix.ext.enquiry.api.user.service;

import com.zenronix.enquiry.api.user.bo.GetUserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "ENQUIRY_GROUP",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.ext.enquiry.api.user.service.GetUserByIdService")
public interface GetUserByIdService {

    /**
     * Unlike the other user calls, the body is a bare Long rather than a request object, and no
     * exception is declared.
     */
    @PostMapping("getUserById")
    GetUserRspBO getUserById(@RequestBody Long id);
}
