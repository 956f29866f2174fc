/*
 * Declares the Feign client that pages through users held by ext-enquiry-service. It posts a
 * QueryUserReqBO and gets back a RspPage of QueryUserRspBO entries.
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
 * The method mapping selectRoleInfo is part of the request path. Renaming it breaks the call
 * unless the serving side changes as well.
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("ext-enquiry-service")
@RequestMapping(value = "ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.user.service.QueryUserListService")
public interface QueryUserListService {

    /**
     * 分页查询
     */
    @PostMapping("selectRoleInfo")
    RspPage<QueryUserRspBO> selectRoleInfo(@RequestBody QueryUserReqBO query);
}
