/*
 * Declares two remote POST calls to ext-enquiry-service that use the same RegistAutoOverReqBO and
 * RegistAutoOverRspBO. One posts to registAutoOver and the other to qryRegistAutoOverInfo.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.RegistAutoOverReqBO;
import com.zenronix.enquiry.api.registdoc.bo.RegistAutoOverRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The two endpoints are
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.RegistAutoOverService/registAutoOver
 * and the same prefix ending in qryRegistAutoOverInfo. Because the two methods share their BO
 * types, adding a field to either type affects both calls.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.RegistAutoOverService")
public interface RegistAutoOverService {

    /**
     * 登记完结服务
     *
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("registAutoOver")
    RegistAutoOverRspBO registAutoOver(@RequestBody RegistAutoOverReqBO reqBO);


    /**
     * 查询登记完结信息
     *
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("qryRegistAutoOverInfo")
    RegistAutoOverRspBO qryRegistAutoOverInfo(@RequestBody RegistAutoOverReqBO reqBO);

}
