/*
 * Feign client that fetches users from ext-enquiry-service, filtered by QueryUserReqBO and
 * returned wrapped in RspPage.
 */
package com.zenronix.enquiry.api.user.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.enquiry.api.user.bo.QueryUserReqBO;
import com.zenronix.enquiry.api.user.bo.QueryUserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version given here recur as the ENQUIRY_GROUP/1.0.0 start of the path below.
 */
@TempServiceInfo(
        version = "1.0.0",
        group = "ENQUIRY_GROUP",
        invokeTypes = ServiceInvokeType.SpringCloud
)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.user.service.QueryUserListService")
public interface QueryUserListService {
    /**
     * Posts queryUserDTO to the selectRoleInfo segment and decodes the reply into an RspPage of
     * QueryUserRspBO items.
     */
    @PostMapping("selectRoleInfo")
    RspPage<QueryUserRspBO> selectRoleInfo(@RequestBody QueryUserReqBO queryUserDTO);
}
