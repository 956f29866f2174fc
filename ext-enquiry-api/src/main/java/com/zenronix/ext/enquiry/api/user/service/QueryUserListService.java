/*
 * Feign client that posts user query criteria to ext-enquiry-service and receives a page of user
 * rows wrapped in RspPage.
 */
package com.zenronix.ext.enquiry.api.user.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.enquiry.api.user.bo.QueryUserReqBO;
import com.zenronix.enquiry.api.user.bo.QueryUserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(group = "ENQUIRY_GROUP",version = "1.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("ext-enquiry-service")
@RequestMapping("ENQUIRY_GROUP/1.0.0/com.zenronix.ext.enquiry.api.user.service.QueryUserListService")
public interface QueryUserListService {

    /**
     * The server must answer the class prefix plus selectRoleInfo. The request is a
     * QueryUserReqBO, and each row in the returned page is a QueryUserRspBO.
     */
    @PostMapping("selectRoleInfo")
    RspPage<QueryUserRspBO> selectRoleInfo(@RequestBody QueryUserReqBO queryUserReqBO);
}
