/*
 * Declares one remote POST call to ext-enquiry-service that posts a QryMarginSnListReqBO as JSON
 * and returns the decoded QryMarginSnListRspBO.
 */
package com.zenronix.enquiry.api.registdoc.service;

import com.zenronix.enquiry.api.registdoc.bo.QryMarginSnListReqBO;
import com.zenronix.enquiry.api.registdoc.bo.QryMarginSnListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The class prefix and qryMarginSnList combine to
 * ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginSnListService/qryMarginSnList.
 * The version and group segments duplicate TempServiceInfo, so the two must change together.
 */
@FeignClient("ext-enquiry-service")
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP_TEST", invokeTypes = {ServiceInvokeType.SpringCloud})
@RequestMapping("ENQUIRY_GROUP_TEST/1.0.0/com.zenronix.enquiry.api.registdoc.service.QryMarginSnListService")
public interface QryMarginSnListService {

    /**
     * 查询保证金编号列表
     *
     * @param reqBO 入参
     * @return 返回
     */
    @PostMapping("qryMarginSnList")
    QryMarginSnListRspBO qryMarginSnList(@RequestBody QryMarginSnListReqBO reqBO);
}
