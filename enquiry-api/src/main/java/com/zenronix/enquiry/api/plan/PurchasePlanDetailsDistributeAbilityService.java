package com.zenronix.enquiry.api.plan;

import com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeReqBO;
import com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeRspBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListReqBO;
import com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 企业版采购计划清单分配--提供资源列表服务提供
 **/
@TempServiceInfo(version = "1.0.0", group = "ENQUIRY_GROUP", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "enquiry")
@RequestMapping("ENQUIRY_GROUP/1.0.0/" + "com.zenronix.enquiry.api.plan.PurchasePlanDetailsDistributeAbilityService")
public interface PurchasePlanDetailsDistributeAbilityService {
    /**
     * @return com.zenronix.enquiry.api.bo.PurchasePlanItemUpdateDistributeRspBO
     * @description portal-enqury企业版采购计划配货清单维护(企业版)
     * @Param [purchasePlanItemUpdateDistributeReqBO]
     **/
    @PostMapping("updatePurchaseDistributePlanItem")
    public PurchasePlanItemUpdateDistributeRspBO updatePurchaseDistributePlanItem(@RequestBody PurchasePlanItemUpdateDistributeReqBO purchasePlanItemUpdateDistributeReqBO);

    /**
     * @return com.zenronix.enquiry.api.bo.QueryPurchasePlanDistributeListRspBO
     * @description采购需求清单查询
     * @Param [queryPurchasePlanDistributeListReqBO]
     **/
    @PostMapping("queryPurchasePlanDistributeInList")
    QueryPurchasePlanDistributeListRspBO queryPurchasePlanDistributeInList(@RequestBody QueryPurchasePlanDistributeListReqBO queryPurchasePlanDistributeListReqBO);
}
