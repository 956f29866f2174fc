package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价--执行列表
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QueryPurchaseExecuteListAbilityService")
public interface QueryPurchaseExecuteListAbilityService {



    /**
     * 电子询价单列表
     *
     * @param queryPurchaseExecuteListReqBO 请求入参对象
     * @return 返回结果对象
     */
    @PostMapping(value = "queryPurchaseExecuteList")
    QueryPurchaseExecuteListRspBO queryPurchaseExecuteList(@RequestBody QueryPurchaseExecuteListReqBO queryPurchaseExecuteListReqBO);

    /**
     * 根据计划查询询价执行列表
     *
     * @param queryPurchaseExecuteListReqBO 请求入参对象
     * @return 返回结果对象
     */
    @PostMapping(value = "queryPurchaseExecuteListByPlan")
    QueryPurchaseExecuteListRspBO queryPurchaseExecuteListByPlan(@RequestBody QueryPurchaseExecuteListReqBO queryPurchaseExecuteListReqBO);
}
