package com.zenronix.enquiry.api;

import com.zenronix.enquiry.api.bo.PurchaseExecuteProjectItemRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteItemListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchaseExecuteItemListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 询价--执行明细
 *
 */
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes=ServiceInvokeType.SpringCloud)
@FeignClient(value = "enquiry")
@RequestMapping(value = "ENQUIRY_GROUP/1.0.0/com.zenronix.enquiry.api.QueryPurchaseExecuteItemListAbilityService")
public interface QueryPurchaseExecuteItemListAbilityService {




    /**
     * 电子询价单列表
     *
     * @param queryPurchaseExecuteItemListReqBO 请求入参对象
     * @return 返回结果对象
     */
    @PostMapping(value = "queryPurchaseExecuteItemList")
    QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteItemList(@RequestBody QueryPurchaseExecuteItemListReqBO queryPurchaseExecuteItemListReqBO);

    /**
     * 临时执行项目商品列表
     *
     * @param queryPurchaseExecuteItemListReqBO 请求入参对象
     * @return 返回结果对象
     */
    @PostMapping(value = "queryPurchaseExecuteItemTempList")
    QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteItemTempList(@RequestBody QueryPurchaseExecuteItemListReqBO queryPurchaseExecuteItemListReqBO);

    /**
     * 創建項目商品信息
     *
     * @param queryPurchaseExecuteItemListReqBO 请求入参对象
     * @return 返回结果对象
     */
    @PostMapping(value = "queryPurchaseExecuteProjectItemTempList")
    QueryPurchaseExecuteItemListRspBO queryPurchaseExecuteProjectItemTempList(@RequestBody QueryPurchaseExecuteItemListReqBO queryPurchaseExecuteItemListReqBO);

    /**
     * 項目商品列表分页
     *
     * @param queryPurchaseExecuteItemListReqBO 请求入参对象
     * @return 返回结果对象
     */
    @PostMapping(value = "queryProjectItemTempPage")
    PurchaseExecuteProjectItemRspBO queryProjectItemTempPage(@RequestBody QueryPurchaseExecuteItemListReqBO queryPurchaseExecuteItemListReqBO);

}
