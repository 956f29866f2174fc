package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QryProjectInfoListPageReqBO;
import com.zenronix.enquiry.api.bo.QryProjectInfoListPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 报名项目信息列表接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QryProjectInfoListPageAbilityService")
public interface QryProjectInfoListPageAbilityService {


    /**
     * 报名项目信息列表查询
     * @param qryProjectInfoListPageReqBO 入参
     * @return com.zenronix.enquiry.api.bo.QryProjectInfoListPageRspBO
     */
    @PostMapping(value = "qryProjectInfoListPage")
    QryProjectInfoListPageRspBO qryProjectInfoListPage(@RequestBody QryProjectInfoListPageReqBO qryProjectInfoListPageReqBO);

    /**
     * 报名项目信息列表查询带下拉列表
     *
     * @param qryProjectInfoListPageReqBO 入参
     * @return com.zenronix.enquiry.api.bo.QryProjectInfoListPageRspBO
     */
    @PostMapping(value = "qryProjectInfoListPageWithScope")
    QryProjectInfoListPageRspBO qryProjectInfoListPageWithScope(@RequestBody QryProjectInfoListPageReqBO qryProjectInfoListPageReqBO);
}
